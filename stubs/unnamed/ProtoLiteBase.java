// Stand-in for protobuf-lite's generated message base (the code's name for it). The messages'
// schema strings were blanked, so the served runtime could not read them: this base asks the
// message itself for everything, and nothing here looks a default instance up by its class, so
// registering one keeps nothing.
package unnamed;

public abstract class ProtoLiteBase {
    public static void registerDefaultInstance(Class type, ProtoLiteBase defaultInstance) {}

    public abstract Object dynamicMethod(ProtoMethod method, Object arg1, Object arg2);
}
