// Stand-in for the engine's colour lookup: a colour resource's colour in a context.
package unnamed;

import android.content.Context;

public final class ColorResolver {
    public static int resolve(Context context, int colorId) {
        return context.getColor(colorId);
    }
}
