// Stand-in for the engine's WebContents: the page shown in a tab. The renderer isn't here: it keeps
// whether the page was destroyed, the kind of its browser context (2 for an off-the-record one),
// the page's text pieces as a list, which a translation reads and writes back, and the scripts that
// it is asked to run, answering each from the page that a run or a test gives it; it tells its
// observers of title changes; and its main frame.
package org.chromium.content_public.browser;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import org.chromium.base.ObserverList;
import org.chromium.content.browser.MediaSessionImpl;
import org.chromium.ui.base.WindowAndroid;
import org.chromium.url.GURL;

import unnamed.g7i;

public class WebContents {
    public boolean destroyed;
    public int contextKind;
    public final ArrayList<String> pageTexts = new ArrayList<>();
    public WindowAndroid window;
    /** The scripts run in this page, in order. */
    public final List<String> scripts = new ArrayList<>();
    /** The page: answers a script from its state. Without a page a script answers null. */
    public Function<String, String> page;
    public final ObserverList<g7i> observers = new ObserverList<>();
    private MediaSessionImpl mMediaSession;
    public RenderFrameHost mainFrame;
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

    /** getMainFrame: the page's main frame, or null. */
    public RenderFrameHost h() {
        return mainFrame;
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

    public WebContents() {}

    public WebContents(WindowAndroid window) {
        this.window = window;
    }

    /** Runs a script in the page and gives its result. */
    public String evaluate(String script) {
        scripts.add(script);
        return page == null ? null : page.apply(script);
    }

    /** The page's title changed. */
    public void setTitle(String title) {
        for (g7i observer : observers) observer.titleWasSet(title);
    }

    /** The media session of this page. */
    public MediaSessionImpl mediaSession() {
        if (mMediaSession == null) mMediaSession = new MediaSessionImpl();
        return mMediaSession;
    }
}
