// Stand-in for the engine's web contents implementation, with its scroll state (x). No page is
// rendered here, so the browser makes none.
package org.chromium.content.browser.webcontents;

import org.chromium.content_public.browser.WebContents;

import unnamed.ScrollCoordinates;

public abstract class WebContentsImpl extends WebContents {
    public ScrollCoordinates x;
}
