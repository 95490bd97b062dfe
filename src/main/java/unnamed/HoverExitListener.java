package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class HoverExitListener implements View.OnHoverListener {
  public HoverController controller;

  @Override
  public final boolean onHover(View view, MotionEvent event) {
    HoverController controller = this.controller;
    if (!controller.hoverEnabled) {
      return false;
    }

    int action = event.getAction();
    // Hover enter (9) and move (7) cancel a pending hide, and exit (10) starts the exit handling.
    // The event is never consumed.
    if (action == 9 || action == 7) {
      View forwarder = controller.anchorView;
      if (forwarder != null) {
        Runnable runnable = controller.hideRunnable;
        forwarder.removeCallbacks(runnable);
      }
    } else if (action == 10) {
      controller.onHoverExit();
    }
    return false;
  }
}
