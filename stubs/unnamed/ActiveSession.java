// Stand-in for the active session (the code's name for it): the web contents that it belongs to.
package unnamed;

import org.chromium.content_public.browser.WebContents;

public class ActiveSession {
    public WebContents webContents;
}
