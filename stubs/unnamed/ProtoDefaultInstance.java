// Stand-in for protobuf-lite's message builder (the code's name for it), started from a default
// instance.
package unnamed;

public final class ProtoDefaultInstance {
    public final ProtoLiteBase defaultInstance;

    public ProtoDefaultInstance(ProtoLiteBase defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
