// Stand-in for the engine's web contents of a page. No page is rendered here, so no tab has one.
package org.chromium.content_public.browser;

import org.chromium.url.GURL;

public interface WebContents {
    /** The page's event forwarder. */
    EventForwarder N0();

    interface EventForwarder {
        /** scrollBy. */
        void g(int x, int y);
    }

    /** needToFireBeforeUnloadOrUnloadEvents. */
    boolean U1();

    /** dispatchBeforeUnload. */
    void Q0();

    /** getLastCommittedUrl. */
    GURL w();
}
