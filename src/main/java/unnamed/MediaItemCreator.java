/*
 * Rebuilds MediaBrowserCompat.MediaItem objects from a Parcel: it reads the int flags first, then
 * the description through MediaDescriptionCompat's creator, so the writer must use that same
 * order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;

public final class MediaItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int flags = parcel.readInt();
        MediaDescriptionCompat description = MediaDescriptionCompat.CREATOR.createFromParcel(parcel);
        return new MediaBrowserCompat.MediaItem(description, flags);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MediaBrowserCompat.MediaItem[size];
    }
}
