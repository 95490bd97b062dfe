package unnamed;

import org.chromium.base.Callback;

public final class CacheResultCallback implements Callback {
    public PageCache host;
    public int position;

    // Stores the delivered entry at its position, then activates it.
    @Override
    public final void onResult(Object result) {
        // A result that is not a CacheEntry throws here, before anything is stored.
        CacheEntry entry = (CacheEntry) result;
        this.host.entries.put(this.position, entry);
        entry.activate();
    }
}
