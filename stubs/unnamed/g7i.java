// Stand-in for the engine's WebContentsObserver (the name the code gives it): observes one page
// until it is pointed at another, or at none.
package unnamed;

import org.chromium.content_public.browser.WebContents;

public abstract class g7i {
    private WebContents mWebContents;

    public g7i(WebContents webContents) {
        c(webContents);
    }

    /** Observes the given page instead; null observes none. */
    public void c(WebContents webContents) {
        if (mWebContents != null) mWebContents.observers.removeObserver(this);
        mWebContents = webContents;
        if (webContents != null) webContents.observers.addObserver(this);
    }

    public void titleWasSet(String title) {}
}
