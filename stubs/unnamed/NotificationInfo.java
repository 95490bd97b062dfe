// Stand-in for the engine's media notification info: what a media notification shows, for which tab.
package unnamed;

import android.graphics.Bitmap;

import org.chromium.services.media_session.MediaMetadata;

public final class NotificationInfo {
    /** The kind of notification, which is also its id unless the registry maps another. */
    public final int id;
    public final int tabId;
    public final String title;
    public final MediaMetadata metadata;
    public final Bitmap thumbnail;
    public final Bitmap artwork;

    public NotificationInfo(NotificationInfoBuilder b) {
        id = b.id;
        tabId = b.tabId;
        title = b.title;
        metadata = b.metadata;
        thumbnail = b.thumbnail;
        artwork = b.artwork;
    }
}
