// Stand-in for the engine's colour helper: the default foreground colour, light on dark themes and
// in incognito.
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;

public final class NightMode {
    public static int getForegroundColor(Context context, boolean incognito) {
        boolean night = (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
        return incognito || night ? Color.WHITE : Color.BLACK;
    }
}
