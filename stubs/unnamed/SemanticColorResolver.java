// Stand-in for the engine's semantic colour helper: the colour resource that a theme attribute
// names. The tag names the caller for the engine's error report.
package unnamed;

import android.content.Context;
import android.util.TypedValue;

public final class SemanticColorResolver {
    public static int getSemanticColor(Context context, int attr, String tag) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true) || value.resourceId == 0) {
            throw new IllegalArgumentException(tag + ": theme attribute names no colour: 0x" + Integer.toHexString(attr));
        }
        return value.resourceId;
    }
}
