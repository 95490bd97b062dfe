// Stand-in for appcompat's drawable helpers: the tint mode of an attribute value (handed on to the
// served DrawableUtils), and the drawable fix-ups, which only platforms before Android 10 need.
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.DrawableUtils;

public final class DrawableFixes {
    public static PorterDuff.Mode parseTintMode(int value, PorterDuff.Mode defaultMode) {
        return DrawableUtils.parseTintMode(value, defaultMode);
    }

    /** Nothing to fix on this platform (SDK 35). */
    public static void fixDrawable(Drawable drawable) {}
}
