/*
 * Reacts to the dismissal of one tooltip bubble. A dismissal only counts when that bubble is still
 * the coordinator's current one. In that case the current bubble is cleared and any view highlight
 * is removed. Then either a CoordinatorTask with id 6 waits for the anchor view to be visible, or
 * a metric is recorded, shownCount goes up, and a CoordinatorTask with id 1 is handed to
 * PostTask.c.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import org.chromium.base.task.PostTask;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public TooltipCoordinator owner;
    public TooltipBubble anchor;
    public int position;

    @Override
    public final void onDismiss() {
        TooltipCoordinator self = this.owner;
        TooltipBubble dismissedAnchor = this.anchor;
        int dismissedPosition = this.position;
        // A dismissal from a bubble that has already been replaced changes nothing.
        if (self.currentBubble != dismissedAnchor) {
            return;
        }
        self.currentBubble = null;

        View focal = self.highlightedView;
        if (focal != null) {
            ViewHighlighter.clear(focal);
            self.highlightedView = null;
        }

        // A hidden anchor view skips the metric and the count and defers work through
        // runWhenVisible.
        if (!self.anchorView.isShown()) {
            CoordinatorTask hideTask = new CoordinatorTask((byte) 6);
            hideTask.owner = self;
            self.runWhenVisible(hideTask);
            return;
        }

        // The metric takes the dismissed bubble's position after conversion by toMetricValue.
        TooltipMetrics.record(1, TooltipCoordinator.toMetricValue(dismissedPosition));
        self.shownCount++;

        CoordinatorTask scheduleNext = new CoordinatorTask((byte) 1);
        scheduleNext.owner = self;
        PostTask.c(
                7,
                scheduleNext,
                CodeLocation.create(
                        693,
                        "org/chromium/chrome/browser/ui/bottombar/BottomBarEducationCoordinator.java",
                        "lambda$showCurrentTooltip$0"));
    }
}
