package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat$MediaItem;
import android.support.v4.media.MediaDescriptionCompat;

/**
 * Rebuilds a MediaBrowserCompat$MediaItem from a Parcel.
 */
public final class MediaItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        MediaBrowserCompat$MediaItem mediaItem = new MediaBrowserCompat$MediaItem();
        // Reads must follow the write order, the int first and then the description. Otherwise
        // later fields shift.
        mediaItem.q = parcel.readInt();
        mediaItem.r = (MediaDescriptionCompat) MediaDescriptionCompat.CREATOR.createFromParcel(parcel);
        return mediaItem;
    }

    @Override
    public final Object[] newArray(int size) {
        // Creates an empty typed array, as Parcelable array reading requires.
        return new MediaBrowserCompat$MediaItem[size];
    }
}
