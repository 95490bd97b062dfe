// Stand-in for a message codec of an enum (the code's name for it).
package unnamed;

public final class EnumCodec extends Codec {
    public EnumCodec(Converter decoder) {
        super(decoder);
    }
}
