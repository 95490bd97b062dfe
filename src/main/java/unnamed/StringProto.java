/*
 * Serializes a message holding one string by writing url into a struct through the given
 * ProtoWriter.
 */
package unnamed;

public final class StringProto extends ProtoMessageBase {
    public String url;

    public StringProto(int i) {
        super(i);
    }

    @Override
    public final void writeTo(ProtoWriter protoWriter) {
        protoWriter.beginStruct(16, 0).writeString(this.url, 8, false);
    }
}
