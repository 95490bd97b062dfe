// Stand-in for the library's colour attribute lookup: the theme's colour, or null without one;
// resolveColor fails without one, naming the caller (the tag) as the engine's error report does;
// and the colour of a colour resource.
package unnamed;

import android.content.Context;
import android.util.TypedValue;

import com.google.android.material.color.MaterialColors;

public final class ColorResources {
    public static Integer resolveColorAttr(Context context, int attr) {
        return MaterialColors.getColorOrNull(context, attr);
    }

    public static int resolveColor(Context context, int attr, String tag) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException(tag + ": theme attribute not set: 0x" + Integer.toHexString(attr));
        }
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }

    public static int resolveColor(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
