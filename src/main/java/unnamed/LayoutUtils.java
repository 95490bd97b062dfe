/*
 * Chooses layout resources and sizes from the context's current theme, orientation and screen
 * density.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;

public abstract class LayoutUtils {
    /** Reads a themed dimension and converts it from pixels to dp. */
    public static int getThemeDimensionDp(Context context) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(new int[] {2131034117});
        var size = Math.round(typedArray.getDimension(0, 0.0F));
        typedArray.recycle();

        // Pixels are rounded before dividing, then rounded again: 42.6 px at density 2.0 gives 43
        // / 2 = 21.5, which rounds to 22.
        return Math.round(size / ScreenDensity.from(context).density);
    }

    /**
     * Landscape gets one layout, and portrait or any other orientation gets the other.
     */
    public static int getLayoutResForOrientation(Context context) {
        return isLandscape(context)
                ? 2131624105
                : 2131624104;
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE;
    }
}
