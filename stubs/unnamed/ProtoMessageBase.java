// Stand-in for the mojo bindings' Struct: a message of a fixed encoded size that writes its fields
// and is serialised in the mojo wire layout.
package unnamed;

public abstract class ProtoMessageBase {
    public final int encodedSize;

    public ProtoMessageBase(int encodedSize) {
        this.encodedSize = encodedSize;
    }

    public abstract void writeTo(ProtoWriter writer);

    /** The message's bytes, as the bindings send it. */
    public byte[] serialize() {
        ProtoWriter writer = new ProtoWriter();
        writeTo(writer);
        return writer.toBytes();
    }
}
