package unnamed;

/**
 * Passes layout changes to target unchanged; target must be set before use.
 */
public final class ForwardingLayoutListener implements LayoutListener {

    public ToolbarPositionController target;

    @Override
    public final void onLayoutChanged(int topH, int bottomH, boolean force) {
        this.target.updateLayout(topH, bottomH, force);
    }
}
