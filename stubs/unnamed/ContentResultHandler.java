// Stand-in for the handler of a WebContentsResultCallback (the code's name for it): takes an
// item's data or its state, for its web contents.
package unnamed;

import org.chromium.content_public.browser.WebContents;

public abstract class ContentResultHandler {
    public WebContents webContents;

    public abstract void onData(ResultItem item, Object data);

    public abstract void onState(Object key, boolean enabled);
}
