// Stand-in for the engine's hover controller of a pop-up: a hover exit hides the pop-up after a
// delay, through its anchor view.
package unnamed;

import android.view.View;

public class HoverController {
    public boolean hoverEnabled;
    public View anchorView;
    public Runnable hideRunnable;
    public long hideDelayMs;

    public void onHoverExit() {
        if (anchorView != null) anchorView.postDelayed(hideRunnable, hideDelayMs);
    }
}
