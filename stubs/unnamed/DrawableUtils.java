// Stand-in for a library's drawable helper: a drawable resource for a theme.
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class DrawableUtils {
    public static Drawable getIcon(Resources resources, int id, Resources.Theme theme) {
        return resources.getDrawable(id, theme);
    }
}
