// Stand-in for Compose's solid colour brush: its colour (Compose's packed colour, sRGB ARGB in the
// high 32 bits); equal colours make equal brushes.
package unnamed;

public class SolidTint {
    public final long color;

    public SolidTint(long color) {
        this.color = color;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SolidTint && ((SolidTint) other).color == color;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color);
    }
}
