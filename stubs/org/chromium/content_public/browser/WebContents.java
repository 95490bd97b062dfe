// Stand-in for the engine's WebContents: a page. It keeps the scripts that it is asked to run and
// answers each from the page that a run or a test gives it; it tells its observers of title changes.
package org.chromium.content_public.browser;

import org.chromium.base.ObserverList;
import org.chromium.content.browser.MediaSessionImpl;
import org.chromium.ui.base.WindowAndroid;

import unnamed.g7i;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class WebContents {
    /** The scripts run in this page, in order. */
    public final List<String> scripts = new ArrayList<>();
    /** The page: answers a script from its state. Without a page a script answers null. */
    public Function<String, String> page;
    public final ObserverList<g7i> observers = new ObserverList<>();
    public WindowAndroid window;
    public boolean destroyed;
    private MediaSessionImpl mMediaSession;

    public WebContents(WindowAndroid window) {
        this.window = window;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    /** The window that shows the page. */
    public WindowAndroid x1() {
        return window;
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
