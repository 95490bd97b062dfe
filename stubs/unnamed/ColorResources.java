// Stand-in for the engine's colour helper: the colour of a colour resource.
package unnamed;

import android.content.Context;

public final class ColorResources {
    public static int resolveColor(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
