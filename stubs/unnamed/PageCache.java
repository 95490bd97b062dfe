// Stand-in for the engine's page cache: its entries by position.
package unnamed;

import android.util.SparseArray;

public class PageCache {
    public final SparseArray<CacheEntry> entries = new SparseArray<>();
}
