// Stand-in for a message codec (the code's name for it): the converter that decodes its values.
package unnamed;

public class Codec {
    public final Converter decoder;

    public Codec(Converter decoder) {
        this.decoder = decoder;
    }
}
