/*
 * Turns a map of loaded bitmaps into a list of rounded thumbnail objects and passes that list to
 * the list callback. Entries are fetched by position 0 to size-1, so the map must be keyed by
 * Integer index. The urls list must hold at least as many entries, paired by the same index. Every
 * thumbnail shares the presenter's reporter and a single BitmapCache.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.chromium.base.Callback;
import org.chromium.url.GURL;

/** Converts the loaded bitmaps together with their urls and passes the resulting list on. */
public final class BitmapListCallback implements Callback {
    public ThumbnailProvider presenter;
    public List urls;
    public Activity activity;
    public int size;
    public ListCallback callback;

    @Override
    public final void onResult(Object result) {
        ThumbnailProvider presenter = this.presenter;
        List urls = this.urls;
        Activity activity = this.activity;
        int thumbnailSize = this.size;
        ListCallback callback = this.callback;
        Map thumbnails = (Map) result;

        ArrayList bitmapList = new ArrayList();
        for (int i = 0; i < thumbnails.size(); i++) {
            // get(i) boxes i as an Integer key; with a standard map a missing index yields a null
            // bitmap for that slot.
            Bitmap bitmhap = (Bitmap) thumbnails.get(i);
            GURL url = (GURL) urls.get(i);
            ThumbnailReporter suggestionsEventReporterBridge1 = presenter.reporter;

            BitmapCache _thumbnailEditableBitmap1 = presenter.bitmapCache;

            BitmapCache _thumbnailEditableBitmap0;
            // The cache is created on first need and stored back on the presenter, so later
            // entries and later results reuse that same instance.
            if (_thumbnailEditableBitmap1 == null) {
                BitmapCache created = new BitmapCache(0);
                presenter.bitmapCache = created;

                _thumbnailEditableBitmap0 = created;
            } else {
                _thumbnailEditableBitmap0 = _thumbnailEditableBitmap1;
            }
            BitmapCache cache = _thumbnailEditableBitmap0;
            Object rounded =
                    RoundedThumbnails.create(bitmhap, url, suggestionsEventReporterBridge1, cache, activity, thumbnailSize);

            bitmapList.add(rounded);
        }
        callback.onResult(bitmapList);
    }
}
