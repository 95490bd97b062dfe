/*
 * Holds a revision number and a name and writes both into one struct begun from the writer, the
 * int at 8 and the string at 16.
 */
package unnamed;

public final class ContentRecord extends ProtoMessageBase {
    public int revision;
    public String name;

    public ContentRecord() {
        super(24);
    }

    @Override
    public final void writeTo(ProtoWriter writer) {
        ProtoWriter structWriter = writer.beginStruct(24, 0);
        structWriter.writeInt(revision, 8);
        structWriter.writeString(name, 16, false);
    }
}
