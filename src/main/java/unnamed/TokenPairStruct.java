/*
 * Encodes and decodes a 24-byte struct holding two strings. `name` sits at offset 8 and `value` at
 * offset 16, and the same offsets and size are used in both directions, so any change must be made
 * in both places.
 */
package unnamed;

public final class TokenPairStruct extends ProtoMessageBase {
    public String name;
    public String value;

    @Override
    public final void writeTo(ProtoWriter writer) {
        ProtoWriter s = writer.beginStruct(24, 0);
        s.writeString(this.name, 8, false);
        s.writeString(this.value, 16, false);
    }

    public static TokenPairStruct decode(StructDecoder reader) {
        // A null reader yields a null struct rather than an exception.
        if (reader == null) {
            return null;
        }
        reader.readDataHeader(24);
        TokenPairStruct struct = new TokenPairStruct(0);
        struct.name = reader.readString(8, false);
        struct.value = reader.readString(16, false);
        // `finish()` runs only after both strings have been read.
        reader.finish();
        return struct;
    }

    /**
     * The int argument is ignored, and the struct is always sized 24.
     */
    public TokenPairStruct(int i) {
        super(24);
    }
}
