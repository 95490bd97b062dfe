// Stand-in for the engine's semantic colour helper: resolves a colour theme attribute. The tag
// names the caller for the engine's error report.
package unnamed;

import android.content.Context;
import android.util.TypedValue;

public final class ColorResources {
    public static int resolveColor(Context context, int attr, String tag) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException(tag + ": theme attribute not set: 0x" + Integer.toHexString(attr));
        }
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }
}
