// Stand-in for the engine's cache of search engine icons: holds the icons that it is handed, by
// the engine's url; none is fetched here.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.HashMap;

public final class SearchEngineIconLoader {
    public static final HashMap<String, Bitmap> icons = new HashMap<>();

    public static Bitmap loadIcon(Context context, String url) {
        return icons.get(url);
    }
}
