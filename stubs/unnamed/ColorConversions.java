// Stand-in for Compose's colour conversion: the ARGB int of a packed sRGB colour.
package unnamed;

public final class ColorConversions {
    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }
}
