/*
 * Holds a struct with a string, a nested TokenPairStruct and a boolean. It decodes from and
 * encodes to a layout of size 32 in which the string sits at offset 8, the nested struct pointer
 * at 16 and the boolean at offset 24, bit 0. Decoding and encoding use identical offsets.
 */
package unnamed;

/**
 * Struct holding a string, a nested struct and a boolean flag.
 */
public final class ParcelableDataHolder extends ProtoMessageBase {
    public String name;
    public TokenPairStruct time;
    public boolean enabled;

    public ParcelableDataHolder(int size) {
        super(size);
    }

    public static ParcelableDataHolder fromParcelable(StructDecoder args) {
        ParcelableDataHolder res = null;
        // A null decoder yields a null holder instead of throwing.
        if (args == null) {
            res = null;
        } else {
            args.readDataHeader(32);
            res = new ParcelableDataHolder(32);
            res.name = args.readString(8, false);
            res.time = TokenPairStruct.decode(args.readPointer(16, false));
            res.enabled = args.readBoolean(24, 0);
            args.finish();
        }
        return res;
    }

    @Override
    public void writeTo(ProtoWriter writer) {
        // The writer returned by beginStruct replaces the parameter, so the field writes below go
        // into the new struct.
        writer = writer.beginStruct(32, 0);
        writer.writeString(this.name, 8, false);
        writer.writeStruct(this.time, 16, false);
        writer.writeBoolean(24, 0, this.enabled);
    }
}
