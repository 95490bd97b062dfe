// Stand-in for the engine's media notification info builder: collects what the notification shows.
package unnamed;

import android.graphics.Bitmap;

import org.chromium.services.media_session.MediaMetadata;

public final class NotificationInfoBuilder {
    public int id;
    public int tabId;
    public String title;
    public MediaMetadata metadata;
    public Bitmap thumbnail;
    public Bitmap artwork;

    public NotificationInfo build() {
        return new NotificationInfo(this);
    }
}
