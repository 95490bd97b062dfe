// Stand-in for the engine's observer of the browser controls' layout: the heights of the top and
// bottom controls, and whether to apply them at once.
package unnamed;

public interface LayoutListener {
    void onLayoutChanged(int topHeight, int bottomHeight, boolean force);
}
