// Stand-in for the engine's branded colour check: whether a toolbar colour is the theme's own
// default for the mode (normal or incognito), so no branding applies.
package unnamed;

import android.content.Context;

public final class ColorSchemeChecker {
    public static boolean matchesScheme(Context context, int color, boolean incognito) {
        return !incognito && color == ThemeColors.getDefaultColor(context);
    }
}
