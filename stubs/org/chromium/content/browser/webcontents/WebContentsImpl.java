// Stand-in for the engine's web contents implementation, the page that the engine gives a tab, with
// its scroll state (x). No page is rendered here, so it stays at its top.
package org.chromium.content.browser.webcontents;

import org.chromium.content_public.browser.WebContents;
import org.chromium.ui.base.WindowAndroid;

import unnamed.ScrollCoordinates;

public class WebContentsImpl extends WebContents {
    public ScrollCoordinates x = new ScrollCoordinates();

    public WebContentsImpl(WindowAndroid window) {
        super(window);
    }
}
