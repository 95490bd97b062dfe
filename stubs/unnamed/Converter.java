// Stand-in for a message codec's value converter (the code's name for it).
package unnamed;

public interface Converter {
    Object convert(Object input);
}
