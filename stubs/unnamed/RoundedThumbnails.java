// Stand-in for the engine's thumbnail maker: a url's bitmap scaled to the size, with rounded
// corners (an eighth of the size), kept in the cache under its url.
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import org.chromium.url.GURL;

public final class RoundedThumbnails {
    public static Object create(Bitmap bitmap, GURL url, ThumbnailReporter reporter, BitmapCache cache,
            Activity activity, int size) {
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(
                activity.getResources(), Bitmap.createScaledBitmap(bitmap, size, size, true));
        drawable.setCornerRadius(size / 8f);
        cache.thumbnails.put(url.a, drawable);
        return drawable;
    }
}
