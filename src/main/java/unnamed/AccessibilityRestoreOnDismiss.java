/*
 * When the popup is dismissed, puts back the anchor view's saved importantForAccessibility value
 * and clears the controller's saved state. A later dismiss with nothing newly saved changes
 * nothing.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

public final class AccessibilityRestoreOnDismiss implements PopupWindow.OnDismissListener {
    public PopupAnchorController controller;

    @Override
    public final void onDismiss() {
        PopupAnchorController controller = this.controller;
        Integer num = controller.savedImportantForAccessibility;
        if (num != null) {
            View view = controller.anchorView;
            if (view != null) {
                view.setImportantForAccessibility(num.intValue());
                controller.anchorView = null;
            }
            controller.savedImportantForAccessibility = null;
        }
    }
}
