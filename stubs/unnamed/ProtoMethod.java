// Stand-in for protobuf-lite's list of the jobs that a generated message's dynamicMethod does (the
// code's name for it), in the order of the ordinals that the messages switch on.
package unnamed;

public enum ProtoMethod {
    GET_IS_INITIALIZED,
    SET_IS_INITIALIZED,
    BUILD_MESSAGE_INFO,
    NEW_MUTABLE_INSTANCE,
    NEW_BUILDER,
    GET_DEFAULT_INSTANCE,
    GET_PARSER
}
