package unnamed;

import android.app.Activity;
import android.media.AudioManager;

import org.chromium.content_public.browser.MediaSession;
import org.chromium.content_public.browser.MediaSessionObserver;
import org.chromium.services.media_session.MediaMetadata;

/**
 * Follows a page's media session for its MediaSessionController. While the session can be
 * controlled, the media notification shows its metadata and the volume keys steer the music
 * stream; once it can't, a ClearTask hides the notification a second later unless the session
 * comes back first.
 */
public final class SessionObserver extends MediaSessionObserver {
    public MediaSessionController controller;
    public MediaSession session;

    @Override
    public void mediaSessionStateChanged(boolean isControllable, boolean isSuspended) {
        MediaSessionController c = controller;
        if (!isControllable) {
            if (c.artworkTask == null && !c.isInactive()) {
                ClearTask task = new ClearTask();
                task.target = c;
                c.artworkTask = task;
                c.handler.postDelayed(task, 1000);
            }
            return;
        }
        if (c.isInactive()) {
            NotificationInfoBuilder builder = new NotificationInfoBuilder();
            builder.id = 2130774041; // the media playback notification
            builder.tabId = c.bridge.tab.b;
            builder.thumbnail = c.thumbnail;
            builder.artwork = c.artwork;
            c.notificationBuilder = builder;
            Activity activity = c.getActivity();
            if (activity != null) {
                c.volumeStream = activity.getVolumeControlStream();
                activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
            }
        }
        c.lastMetadata = c.buildMetadata();
        c.notificationBuilder.metadata = c.lastMetadata;
        c.notificationBuilder.title = c.title;
        c.publishPosition();
    }

    @Override
    public void mediaSessionMetadataChanged(MediaMetadata metadata) {
        controller.metadata = metadata;
        controller.updateMetadata();
    }
}
