// Stand-in for the native bridge of a WebContentsHelper (the code's name for it): the helper and
// the web contents that it serves.
package unnamed;

import org.chromium.content_public.browser.WebContents;

public class WebContentsBridge {
    public final WebContentsHelper helper;
    public final WebContents webContents;

    public WebContentsBridge(WebContentsHelper helper, WebContents webContents) {
        this.helper = helper;
        this.webContents = webContents;
    }
}
