// Stand-in for protobuf-lite's raw message info (the code's name for it): the default instance, the
// schema string and the objects it names.
package unnamed;

public final class ProtoMessageInfo {
    public final ProtoLiteBase defaultInstance;
    public final String info;
    public final Object[] objects;

    public ProtoMessageInfo(ProtoLiteBase defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
