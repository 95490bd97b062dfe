// Stand-in for the engine's state provider of the browser controls: their heights, offsets and
// colours, and observers of them.
package unnamed;

public interface ControlsMetrics {
    int getTopHeight();
    int getTopMinHeight();
    int getTopOffset();
    int getBottomHeight();
    boolean isVisibilityForced();
    int getBottomMinHeight();
    int getBottomOffset();
    boolean animatesHeightChanges();
    int getContentOffset();
    float getHiddenRatio();
    void addObserver(ControlsObserver observer);
    float getShownRatio();
    int getBackgroundColor();
    void removeObserver(ControlsObserver observer);
    int getVisibleContentOffset();
    int getControlsVisibility();
}
