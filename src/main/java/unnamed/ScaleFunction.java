/*
 * Maps a Double through a ValueScale. Mode 0 converts forward and then clamps to [min, max]; any
 * other mode clamps first and then converts back through inverse.
 */
package unnamed;

public final class ScaleFunction implements ValueMapper {
    public final byte mode;
    public ValueScale converter;

    public ScaleFunction(byte b) {
        this.mode = b;
    }

    @Override
    public final Object map(Object obj) {
        ValueScale scale = this.converter;
        // The input must be a Double: any other type throws ClassCastException, and null throws
        // NullPointerException.
        double doubleValue = ((Double) obj).doubleValue();
        switch (mode) {
            case 0:
                return Double.valueOf(NumberRanges.clamp(scale.forward.convert(doubleValue), scale.min, scale.max));
            default:
                return Double.valueOf(scale.inverse.convert(NumberRanges.clamp(doubleValue, scale.min, scale.max)));
        }
    }
}
