// Stand-in for the engine's web contents observer base (the code's name for it): the web contents
// that it observes.
package unnamed;

import org.chromium.content_public.browser.WebContents;

public abstract class ContentsObserver {
    public WebContents observedContents;

    public ContentsObserver(WebContents webContents) {
        this.observedContents = webContents;
    }

    /** Observes these web contents instead; null stops observing. */
    public void observe(WebContents webContents) {
        this.observedContents = webContents;
    }
}
