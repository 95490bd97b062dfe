/*
 * Two-step task whose taskId picks the step, working on a controller, a tab and a view. Id 0
 * copies these three fields into a new task with id 1 and hands it to ThreadUtils.f together with
 * a CodeLocation. Any other id clears the view's background, but only when tab.K() is true and the
 * host activity is neither destroyed nor finishing.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import org.chromium.base.ThreadUtils;
import org.chromium.chrome.browser.tab.Tab;

public final class TabViewTask implements Runnable {
    public final byte taskId;
    public TabPaintObserver controller;
    public Tab tab;
    public View view;

    public TabViewTask(final byte taskId) {
        this.taskId = taskId;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0: {
                // All three fields must be set on this task before it runs, because the follow-up
                // gets them by copy.
                TabViewTask followUpTask = new TabViewTask((byte) 1);
                followUpTask.controller = controller;
                followUpTask.tab = tab;
                followUpTask.view = view;
                ThreadUtils.f(
                        followUpTask,
                        CodeLocation.create(
                                651,
                                "org/chromium/chrome/browser/customtabs/content/CustomTabActivityTabController.java",
                                "lambda$didFirstVisuallyNonEmptyPaint$0"));
                return;
            }
            default: {
                if (!tab.K()) {
                    return;
                }
                Activity currentActivity = controller.host.activity;
                // Touching the background of a finishing or destroyed activity's view is skipped.
                if (!currentActivity.isDestroyed()
                        && !currentActivity.isFinishing()) {
                    // Resource id 0 removes the view's background.
                    view.setBackgroundResource(0);
                }
                return;
            }
        }
    }
}
