// Stand-in for the engine's WebContents: the page shown in a tab. The renderer isn't here: it keeps
// whether the page was destroyed, the kind of its browser context (2 for an off-the-record one) and
// the page's text pieces as a list, which a translation reads and writes back, and its main frame.
package org.chromium.content_public.browser;

import java.util.ArrayList;

import org.chromium.ui.base.WindowAndroid;

public class WebContents {
    public boolean destroyed;
    public int contextKind;
    public final ArrayList<String> pageTexts = new ArrayList<>();
    public WindowAndroid window;
    /** The page's event forwarder, which gets the scrolls that the browser hands the page. */
    public EventForwarder eventForwarder;
    public RenderFrameHost mainFrame;

    public interface EventForwarder {
        /** scrollBy. */
        void g(int x, int y);
    }

    /** getEventForwarder. */
    public EventForwarder N0() {
        return eventForwarder;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    /** The kind of its browser context. */
    public int N() {
        return contextKind;
    }

    /** getMainFrame: the page's main frame, or null. */
    public RenderFrameHost h() {
        return mainFrame;
    }

    /** getTopLevelNativeWindow: the window that shows the page, or null. */
    public WindowAndroid x1() {
        return window;
    }
}
