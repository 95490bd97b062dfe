package unnamed;

import org.chromium.content_public.browser.WebContents;

/**
 * Observes the page of a MediaSessionController: a new page title becomes the controller's title,
 * and the title shown follows it while it showed the old one.
 */
public final class MediaPageObserver extends g7i {
    public final MediaSessionController controller;

    public MediaPageObserver(MediaSessionController controller, WebContents webContents) {
        super(webContents);
        this.controller = controller;
    }

    @Override
    public void titleWasSet(String title) {
        String previous = controller.title;
        controller.title = title;
        controller.updateTitle(previous);
        controller.updateMetadata();
    }
}
