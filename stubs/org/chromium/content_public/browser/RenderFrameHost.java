// Stand-in for the engine's frame of a page. The renderer isn't here: q(), the frame call that the
// browser makes after a navigation, is counted.
package org.chromium.content_public.browser;

public class RenderFrameHost {
    public int calls;

    public void q() {
        calls++;
    }
}
