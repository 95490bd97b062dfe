// Stand-in for the engine's semantic colour helper: the theme's default background colour.
package unnamed;

import android.content.Context;
import android.util.TypedValue;

public final class ThemeColors {
    public static int getDefaultColor(Context context) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorBackground, value, true);
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }
}
