// Stand-in for the engine's web contents of a page: whether it is destroyed, and N(), the kind of
// browser context that it belongs to (2 for an off-the-record one).
package org.chromium.content_public.browser;

public interface WebContents {
    boolean isDestroyed();

    /** The kind of its browser context. */
    int N();
}
