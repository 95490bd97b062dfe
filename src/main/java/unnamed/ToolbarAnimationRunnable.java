package unnamed;

import android.os.SystemClock;

/**
 * Reveals the page under the toolbar after the tab grid: fades the content in until the
 * controller's animation end time, one frame at a time.
 */
public final class ToolbarAnimationRunnable implements Runnable {
    public ToolbarPositionController target;

    @Override
    public void run() {
        ToolbarPositionController controller = target;
        if (!controller.revealPending) return;
        controller.revealStarted = true;
        long left = controller.animationEndTime - SystemClock.uptimeMillis();
        if (left > 0) {
            controller.contentView.setAlpha(Math.max(controller.contentView.getAlpha(), 1f - left / 700f));
            controller.toolbarContainer.postOnAnimation(this);
            return;
        }
        controller.contentView.setAlpha(1f);
        controller.revealPending = false;
        controller.animatingIn = false;
    }
}
