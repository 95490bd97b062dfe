package unnamed;

import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import org.chromium.chrome.browser.tab.TabImpl;

/**
 * A tab's media session helper: makes the tab's MediaSessionController, points it at the tab's
 * page, and hands it the tab's icon as artwork; closing the tab resets it.
 */
public final class MediaSessionTabBridge {
    public final TabImpl tab;
    public final MediaSessionController controller = new MediaSessionController();

    public MediaSessionTabBridge(TabImpl tab) {
        this.tab = tab;
        controller.bridge = this;
        controller.handler = new Handler(Looper.getMainLooper());
        controller.stateInfo = new WebContentsState();
        controller.volumeStream = AudioManager.USE_DEFAULT_STREAM_TYPE;
        controller.setWebContents(tab.j);
    }

    public void onFaviconUpdated(Bitmap icon) {
        controller.updateArtwork(icon);
    }

    public void destroy() {
        controller.reset();
    }
}
