// Stand-in for the engine's colour helper: the default foreground colour, light on dark themes (as
// ColorMath tells night mode) and in incognito.
package unnamed;

import android.content.Context;
import android.graphics.Color;

public final class NightMode {
    public static int getForegroundColor(Context context, boolean incognito) {
        return incognito || ColorMath.isNightMode(context) ? Color.WHITE : Color.BLACK;
    }
}
