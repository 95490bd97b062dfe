// Stand-in for the engine's MediaSession: a page's media session, which tells its observers.
package org.chromium.content_public.browser;

import org.chromium.base.ObserverList;

public abstract class MediaSession {
    public final ObserverList<MediaSessionObserver> observers = new ObserverList<>();

    /** Adds an observer. */
    public void a(MediaSessionObserver observer) {
        observers.addObserver(observer);
    }

    /** Removes an observer. */
    public void c(MediaSessionObserver observer) {
        observers.removeObserver(observer);
    }
}
