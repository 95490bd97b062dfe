// Stand-in for the mojo stylus writing gesture data that the engine sends to the renderer.
package unnamed;

import org.chromium.gfx.mojom.Rect;

public class StylusGesture {
    public int action;
    public boolean wordGranularity;
    public Utf16Text fallbackText;
    public Utf16Text textToInsert;
    public Rect startRect;
    public Rect endRect;
}
