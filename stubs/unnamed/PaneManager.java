// Stand-in for the engine's hub pane manager: the focused pane.
package unnamed;

public class PaneManager {
    public int focusedPaneId = -1;

    public void focusPane(int paneId) {
        focusedPaneId = paneId;
    }
}
