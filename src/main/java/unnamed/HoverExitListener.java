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
    // Hover enter and move cancel a pending hide, and exit starts the exit handling. The event is
    // never consumed.
    if (action == MotionEvent.ACTION_HOVER_ENTER || action == MotionEvent.ACTION_HOVER_MOVE) {
      View forwarder = controller.anchorView;
      if (forwarder != null) {
        forwarder.removeCallbacks(controller.hideRunnable);
      }
    } else if (action == MotionEvent.ACTION_HOVER_EXIT) {
      controller.onHoverExit();
    }
    return false;
  }
}
