// Stand-in for the library's colour helper that sets a colour's alpha.
package unnamed;

import androidx.core.graphics.ColorUtils;

public final class ColorMath {
    public static int withAlpha(int color, float alpha) {
        return ColorUtils.setAlphaComponent(color, Math.round(alpha * 255));
    }
}
