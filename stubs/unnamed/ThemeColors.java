// Stand-in for the engine's semantic colour helpers: the theme's colours for the window, bars and
// icons.
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;
import android.graphics.Color;

import com.google.android.material.color.MaterialColors;

public final class ThemeColors {
    public static int getDefaultBackgroundColor(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[] {android.R.attr.colorBackground});
        int color = a.getColor(0, 0xFFFFFFFF);
        a.recycle();
        return color;
    }

    public static int getDefaultColor(Context context) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorBackground, value, true);
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }

    /** The colour of a theme attribute, black when the theme lacks it. */
    public static int resolve(Context context, int attr) {
        return MaterialColors.getColor(context, attr, Color.BLACK);
    }

    public static int getPrimaryButtonColor(Context context) {
        return resolve(context, androidx.appcompat.R.attr.colorPrimary);
    }

    public static int getSecondaryButtonColor(Context context) {
        return resolve(context, com.google.android.material.R.attr.colorSecondary);
    }

    public static int getBarColor(Context context) {
        return resolve(context, com.google.android.material.R.attr.colorSurfaceContainer);
    }

    public static int getIconColor(Context context) {
        return resolve(context, com.google.android.material.R.attr.colorOnSurfaceVariant);
    }
}
