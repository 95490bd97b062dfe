// Stand-in for the library's colour attribute lookup: the theme's colour, or null without one.
package unnamed;

import android.content.Context;

import com.google.android.material.color.MaterialColors;

public final class ColorResources {
    public static Integer resolveColorAttr(Context context, int attr) {
        return MaterialColors.getColorOrNull(context, attr);
    }
}
