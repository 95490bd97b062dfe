// Stand-in for the engine's MediaSessionObserver: told of a media session's state and metadata.
package org.chromium.content_public.browser;

import org.chromium.services.media_session.MediaMetadata;

public abstract class MediaSessionObserver {
    public void mediaSessionStateChanged(boolean isControllable, boolean isSuspended) {}

    public void mediaSessionMetadataChanged(MediaMetadata metadata) {}
}
