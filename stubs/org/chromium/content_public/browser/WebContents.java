// Stand-in for the engine's WebContents: the page shown in a tab. The renderer isn't here: it keeps
// whether the page was destroyed, the kind of its browser context (2 for an off-the-record one) and
// the page's text pieces as a list, which a translation reads and writes back.
package org.chromium.content_public.browser;

import java.util.ArrayList;

import org.chromium.ui.base.WindowAndroid;
import org.chromium.url.GURL;

public class WebContents {
    public boolean destroyed;
    public int contextKind;
    public final ArrayList<String> pageTexts = new ArrayList<>();
    public WindowAndroid window;
    /** The page's event forwarder, which gets the scrolls that the browser hands the page. */
    public EventForwarder eventForwarder;

    public interface EventForwarder {
        /** scrollBy. */
        void g(int x, int y);
    }

    /** getEventForwarder. */
    public EventForwarder N0() {
        return eventForwarder;
    }

    /** Whether the page has beforeunload or unload handlers to run before it closes. */
    public boolean unloadHandlers;
    /** How often the browser dispatched beforeunload to the page. */
    public int beforeUnloadDispatched;
    public GURL lastCommittedUrl;

    /** needToFireBeforeUnloadOrUnloadEvents. */
    public boolean U1() {
        return unloadHandlers;
    }

    /** dispatchBeforeUnload. */
    public void Q0() {
        beforeUnloadDispatched++;
    }

    /** getLastCommittedUrl. */
    public GURL w() {
        return lastCommittedUrl;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    /** The kind of its browser context. */
    public int N() {
        return contextKind;
    }

    /** getTopLevelNativeWindow: the window that shows the page, or null. */
    public WindowAndroid x1() {
        return window;
    }
}
