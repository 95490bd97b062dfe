package unnamed;

/**
 * Implements the controls-metrics interface with fixed answers. Every height, offset, ratio, color
 * and visibility value is 0, both boolean checks return false, and observers are neither stored
 * nor notified. Callers can use it where no controls exist without special null checks.
 */
public final class NoOpListener implements ControlsMetrics {
    @Override
    public final int getTopHeight() { return 0; }
    @Override
    public final int getTopMinHeight() { return 0; }
    @Override
    public final int getTopOffset() { return 0; }
    @Override
    public final int getBottomHeight() { return 0; }
    @Override
    public final boolean isVisibilityForced() { return false; }
    @Override
    public final int getBottomMinHeight() { return 0; }
    @Override
    public final int getBottomOffset() { return 0; }
    @Override
    public final boolean animatesHeightChanges() { return false; }
    @Override
    public final int getContentOffset() { return 0; }
    @Override
    public final float getHiddenRatio() { return 0.0f; }
    /**
     * The observer is dropped, so it never gets calls, and removeObserver has nothing to match.
     */
    @Override
    public final void addObserver(ControlsObserver observer) { }
    @Override
    public final float getShownRatio() { return 0.0f; }
    @Override
    public final int getBackgroundColor() { return 0; }
    @Override
    public final void removeObserver(ControlsObserver observer) { }
    @Override
    public final int getVisibleContentOffset() { return 0; }
    @Override
    public final int getControlsVisibility() { return 0; }
}
