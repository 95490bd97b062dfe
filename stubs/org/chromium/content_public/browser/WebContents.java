// Stand-in for the engine's WebContents: the page shown in a tab. The renderer isn't here: it keeps
// whether the page was destroyed and the kind of its browser context (2 for an off-the-record one).
package org.chromium.content_public.browser;

public class WebContents {
    public boolean destroyed;
    public int contextKind;

    public boolean isDestroyed() {
        return destroyed;
    }

    /** The kind of its browser context. */
    public int N() {
        return contextKind;
    }
}
