// Stand-in for the engine's display helper that gives a context's display metrics.
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

public final class ScreenDensity {
    public static DisplayMetrics from(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
