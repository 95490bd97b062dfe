// Stand-in for protobuf-lite's parser that is based on a default instance (the code's name for it).
package unnamed;

public final class ProtoParser {
    public final ProtoLiteBase defaultInstance;

    public ProtoParser(ProtoLiteBase defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
