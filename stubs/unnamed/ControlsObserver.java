// Stand-in for the engine's observer of the browser controls (the toolbar and the bottom controls).
package unnamed;

public interface ControlsObserver {
    default void onHeightsChanged(int topHeight, int bottomHeight) {}

    default void onMinHeightsChanged(int topMinHeight, int bottomMinHeight) {}

    default void onPositionChanged(int position) {}
}
