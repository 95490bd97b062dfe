// Stand-in for the engine's cache of thumbnails, by url, of one kind.
package unnamed;

import java.util.HashMap;

public class BitmapCache {
    public final int kind;
    public final HashMap<String, Object> thumbnails = new HashMap<>();

    public BitmapCache(int kind) {
        this.kind = kind;
    }
}
