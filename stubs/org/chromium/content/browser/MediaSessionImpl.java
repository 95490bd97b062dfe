// Stand-in for the engine's MediaSessionImpl: the page's media session. The page (a run or a test)
// reports its playback state and metadata here, and the session tells its observers.
package org.chromium.content.browser;

import org.chromium.content_public.browser.MediaSession;
import org.chromium.content_public.browser.MediaSessionObserver;
import org.chromium.services.media_session.MediaMetadata;

public class MediaSessionImpl extends MediaSession {
    public void stateChanged(boolean isControllable, boolean isSuspended) {
        for (MediaSessionObserver observer : observers) observer.mediaSessionStateChanged(isControllable, isSuspended);
    }

    public void metadataChanged(MediaMetadata metadata) {
        for (MediaSessionObserver observer : observers) observer.mediaSessionMetadataChanged(metadata);
    }
}
