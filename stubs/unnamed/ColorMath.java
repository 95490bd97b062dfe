// Stand-in for the engine's colour helpers: whether a context is in night mode.
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

public final class ColorMath {
    public static boolean isNightMode(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }
}
