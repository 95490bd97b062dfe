// Stand-in for a library's resources helper: a drawable at a density (0: the screen's).
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class ResourceUtils {
    public static Drawable getDrawable(Resources resources, int id, int density) {
        return resources.getDrawableForDensity(id, density, null);
    }
}
