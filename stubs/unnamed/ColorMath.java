// Stand-in for the library colour helpers that the code reaches under this name: colour alpha,
// blending and darkness (androidx core's ColorUtils), and the CAM16 viewing constants of Material's colour
// utilities (D65 white point, XYZ to CAM16 RGB matrix, the luminance of L* 50); whether a context
// is in night mode.
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import androidx.core.graphics.ColorUtils;

public final class ColorMath {
    public static final float[] whitePoint = {95.047f, 100.0f, 108.883f};
    public static final float[][] matrix = {
        {0.401288f, 0.650173f, -0.051461f},
        {-0.250268f, 1.204414f, 0.045854f},
        {-0.002079f, 0.048952f, 0.953127f}
    };

    /** Y of the mid-grey L* 50 (about 18.42). */
    public static float whiteLuminance() {
        return (float) com.google.android.material.color.utilities.ColorUtils.yFromLstar(50.0);
    }

    public static int withAlpha(int color, float alpha) {
        return ColorUtils.setAlphaComponent(color, Math.round(alpha * 255));
    }

    /** a blended toward b by fraction (0 gives a, 1 gives b). */
    public static int blend(int a, int b, float fraction) {
        return ColorUtils.blendARGB(a, b, fraction);
    }

    /** Compose's packed sRGB colour (ARGB in the high 32 bits) with another alpha. */
    public static long copyWithAlpha(long color, float alpha) {
        return (long) withAlpha((int) (color >>> 32), alpha) << 32;
    }

    /** Whether light text reads better on the colour. */
    public static boolean isDarkColor(int color) {
        return ColorUtils.calculateLuminance(color) < 0.5;
    }

    public static boolean isNightMode(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }
}
