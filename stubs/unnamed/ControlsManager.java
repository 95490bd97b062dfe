// Stand-in for the engine's browser controls manager: keeps the heights, min heights, offsets and
// position (0 top, 1 bottom) of the browser controls that it is handed, and their observers. No page
// scrolls here, so the controls stay fully shown unless an offset is handed in.
package unnamed;

public class ControlsManager implements ControlsMetrics {
    public final ObserverGroup observers = new ObserverGroup();
    public final IntSetting heightSetting = new IntSetting();
    public int topControlsHeight;
    public int bottomControlsHeight;
    public int topControlsMinHeight;
    public int bottomControlsMinHeight;
    public int topControlOffset;
    public int bottomControlOffset;
    public int topContentOffset;
    public int controlsPosition;
    public boolean positionChanging;
    public boolean wasPositionChanging;
    public int savedTopOffset;
    public boolean hasOffsets;

    public ControlsManager(int topHeight, int bottomHeight) {
        topControlsHeight = topHeight;
        bottomControlsHeight = bottomHeight;
        topContentOffset = topHeight;
    }

    /** The shown ratio of the controls: 1 fully shown, 0 scrolled off. */
    public float getControlsRatio() {
        return topControlsHeight == 0 ? 1f : 1f + (float) topControlOffset / topControlsHeight;
    }

    public int getTopControlOffset() {
        return topControlOffset;
    }

    public int getBottomControlOffset() {
        return bottomControlOffset;
    }

    /** Height changes are not animated here. */
    public boolean isAnimating() {
        return false;
    }

    public void animateHeightChange(int oldTop, int oldBottom, int newTop, int newBottom) {}

    public void updateMinHeights(int oldTopMin, int oldBottomMin, int newTopMin, int newBottomMin) {}

    /** Whether a position change keeps the offsets it was handed. */
    public boolean keepsOffsets() {
        return positionChanging;
    }

    /** Offsets follow the heights: fully shown controls. */
    public void updateOffsets() {
        topControlOffset = 0;
        bottomControlOffset = 0;
        topContentOffset = topControlsHeight;
    }

    @Override public int getTopHeight() { return topControlsHeight; }
    @Override public int getTopMinHeight() { return topControlsMinHeight; }
    @Override public int getTopOffset() { return topControlOffset; }
    @Override public int getBottomHeight() { return bottomControlsHeight; }
    @Override public boolean isVisibilityForced() { return false; }
    @Override public int getBottomMinHeight() { return bottomControlsMinHeight; }
    @Override public int getBottomOffset() { return bottomControlOffset; }
    @Override public boolean animatesHeightChanges() { return false; }
    @Override public int getContentOffset() { return topContentOffset; }
    @Override public float getHiddenRatio() { return 1f - getControlsRatio(); }
    @Override public void addObserver(ControlsObserver observer) { observers.add(observer); }
    @Override public float getShownRatio() { return getControlsRatio(); }
    @Override public int getBackgroundColor() { return 0; }
    @Override public void removeObserver(ControlsObserver observer) { observers.remove(observer); }
    @Override public int getVisibleContentOffset() { return topContentOffset; }
    @Override public int getControlsVisibility() { return 0; }
}
