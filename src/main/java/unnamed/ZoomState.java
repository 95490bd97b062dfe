package unnamed;

/** How far a VideoZoomView's controls are shown: 0 hidden to 1 shown. */
public final class ZoomState {
    public float shownFraction;
}
