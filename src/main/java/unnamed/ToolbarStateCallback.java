/*
 * One callback class serves several observed values, and mode picks how each result is applied to
 * the target ToolbarPositionController. Most modes ignore the value and have the target recompute
 * its position. The others refresh the translation of the toolbar container or the content view,
 * start the reveal animation, set the container's bottom margin, or store an Integer and update
 * the layout.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.toolbar.top.ToolbarControlContainer;

public final class ToolbarStateCallback implements Callback {
    public ToolbarPositionController target;
    public final byte mode;

    /**
     * mode is fixed at construction; target must be set before the first onResult, because every
     * branch dereferences it.
     */
    public ToolbarStateCallback(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void onResult(Object result) {
        byte mode = this.mode;
        ToolbarPositionController target = this.target;
        switch (mode) {
            // Modes 0, 1, 3, 4 and 5 only cast the result to Boolean, which throws for any other
            // type, and then call updatePosition(false).
            case 0: {
                Boolean isHorizontalTabSwitcherVisible = (Boolean) result;
                target.updatePosition(false);
                return;
            }
            case 1: {
                Boolean isLayoutVisible = (Boolean) result;
                target.updatePosition(false);
                return;
            }
            // The reveal animates only outside the phone tab grid and with a positive top inset;
            // in the grid the content is hidden with alpha 0 instead. animationEndTime is set 700
            // ms ahead on the uptime clock.
            case 2: {
                final boolean phoneTabGrid = ((Boolean) result).booleanValue();
                final ToolbarAnimationRunnable animationRunnable = target.animationRunnable;
                final View container = target.toolbarContainer;
                final boolean animate = !phoneTabGrid && target.getTopInset() > 0;
                target.animatingIn = animate;
                target.revealPending = animate;
                target.revealStarted = false;
                if (phoneTabGrid) {
                    target.contentView.setAlpha(0f);
                }
                target.animationEndTime = SystemClock.uptimeMillis() + 700;
                // Removing the runnable before posting it leaves at most one queued copy on the
                // container.
                container.removeCallbacks(animationRunnable);
                container.postOnAnimation(animationRunnable);
                target.updatePosition(false);
                return;
            }
            case 3: {
                Boolean isToolbarHidden = (Boolean) result;
                target.updatePosition(false);
                return;
            }
            case 4: {
                Boolean isVisible = (Boolean) result;
                target.updatePosition(false);
                return;
            }
            case 5: {
                Boolean isMinimized = (Boolean) result;
                target.updatePosition(false);
                return;
            }
            // Modes 6 and 9 refresh the toolbar container against currentViewport, and modes 7, 8
            // and 9 refresh the content view against previousViewport; their results are only
            // cast.
            case 6: {
                Integer offset = (Integer) result;
                ToolbarControlContainer container = target.toolbarContainer;
                target.updateTranslation(target.currentViewport, container);
                return;
            }
            case 7: {
                Integer offset = (Integer) result;
                target.updateTranslation(target.previousViewport, target.contentView);
                return;
            }
            case 8: {
                Boolean b = (Boolean) result;
                target.updateTranslation(target.previousViewport, target.contentView);
                return;
            }
            case 9: {
                Integer offset = (Integer) result;
                ToolbarControlContainer container = target.toolbarContainer;
                target.updateTranslation(target.currentViewport, container);
                target.updateTranslation(target.previousViewport, target.contentView);
                return;
            }
            // The result becomes the container's bottom margin unless the target's positionState
            // value is 0, which forces a margin of 0; the layout params must be CoordinatorLayout
            // ones.
            case 10: {
                Integer bottomMargin = (Integer) result;
                final int intValue = (Integer) target.positionState.value;
                View container = target.toolbarContainer;
                if (intValue == 0) {
                    ViewGroup.MarginLayoutParams lp = (CoordinatorLayout.LayoutParams) container.getLayoutParams();
                    container.setLayoutParams(lp);
                    lp.bottomMargin = 0;
                    return;
                }
                ViewGroup.MarginLayoutParams lp = (CoordinatorLayout.LayoutParams) container.getLayoutParams();
                container.setLayoutParams(lp);
                lp.bottomMargin = bottomMargin;
                return;
            }
            // Any other mode stores the Integer result in observedValue and asks layoutUpdater to
            // update.
            default: {
                target.observedValue = (Integer) result;
                target.layoutUpdater.update(false);
                return;
            }
        }
    }
}
