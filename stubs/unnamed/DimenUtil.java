// Stand-in for the library's dimension lookup.
package unnamed;

import android.content.res.Resources;

public final class DimenUtil {
    public static float getDimension(Resources resources, int id) {
        return resources.getDimension(id);
    }
}
