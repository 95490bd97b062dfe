// Stand-in for helpers of Material's dynamic colours that the code reaches under this name,
// handing on to Material's colour utilities.
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.android.material.color.utilities.Variant;

public final class SchemeColors {
    /** The inverse surface colour, which inverse-on-surface colours are measured against. */
    public static DynamicColor inverseTone() {
        return new MaterialDynamicColors().inverseSurface();
    }

    public static boolean isMonochrome(DynamicScheme scheme) {
        return scheme.variant == Variant.MONOCHROME;
    }
}
