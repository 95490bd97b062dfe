// Stand-in for the engine's scroll state of a page: its scroll offset and extents, in pixels.
package unnamed;

public class ScrollCoordinates {
    public float rawScrollY;
    public float scale = 1f;
    public int scrollDistance;
    public int viewportHeight;

    public float convert(float raw) {
        return raw * scale;
    }

    public int getScrollDistance() {
        return scrollDistance;
    }

    public int getViewportHeight() {
        return viewportHeight;
    }
}
