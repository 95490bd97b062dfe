// Stand-in for the engine's tab implementation: its id as the window launcher reads it (V), its page
// (j) and its profile (c).
package org.chromium.chrome.browser.tab;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.content_public.browser.WebContents;

public class TabImpl extends Tab {
    public final int V;
    public WebContents j;
    public Profile c;

    public TabImpl(int id, WebContents webContents, Profile profile) {
        V = id;
        j = webContents;
        c = profile;
    }
}
