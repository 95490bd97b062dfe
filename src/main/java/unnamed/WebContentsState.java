package unnamed;

import org.chromium.content_public.browser.WebContents;

/** The page that a MediaSessionController follows and its pending image request: -1 for none. */
public final class WebContentsState {
    public WebContents webContents;
    public int requestId = -1;
    public Object result;
}
