// Stand-in for the engine's saved contents state of a tab: a version and the serialized navigation.
package org.chromium.chrome.browser.tab;

import java.nio.ByteBuffer;

public class WebContentsState {
    /** The shared empty state. */
    public static WebContentsState v;

    public final int version;
    public final ByteBuffer buffer;

    public WebContentsState(int version, ByteBuffer buffer) {
        this.version = version;
        this.buffer = buffer;
    }
}
