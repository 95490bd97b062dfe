/*
 * Builds an action popup for an ActionMenuController in one of two modes. The first constructor
 * makes an end-aligned popup over an ActionMenu (mode 1). The second makes a popup over a
 * SubActionMenu (mode 0) that may be re-anchored to the controller's views. Both hand the
 * controller's popupCallback to the helper. On dismissal the mode decides which of the
 * controller's popup fields is cleared.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

/**
 * Popup that displays a list of actions.
 */
public final class ActionPopup extends PopupMenuHelper {
    public final byte mode;
    public final ActionMenuController owner;

    public ActionPopup(ActionMenuController owner, Context context, ActionMenu menu, View anchorView) {
        super(context, menu, anchorView, true, 2131034146, 0);
        this.mode = 1;
        this.owner = owner;
        dropDownGravity = Gravity.END;
        // Stores the controller's callback in the inherited presenterCallback field and also sets
        // it on the popup if one already exists.
        PopupCallback mPopupPresenterCallback = (PopupCallback) (presenterCallback = owner.popupCallback);
        MenuPopup current = this.popup;
        if (current != null) {
            current.setCallback(mPopupPresenterCallback);
        }
    }

    public ActionPopup(ActionMenuController owner, Context context, SubActionMenu menu, View targetView) {
        super(context, menu, targetView, false, 2131034146, 0);
        this.mode = 0;
        this.owner = owner;
        // 0x20 equals 32, so this holds only when that bit is clear in the item's flags; the popup
        // is then anchored to the overflow view, or to the menu view when there is none, instead
        // of targetView.
        if ((menu.item.flags & 0x20) != 32) {
            View anchor = owner.overflowView;
            if (anchor == null) {
                anchor = (View) owner.menuView;
            }
            anchorView = anchor;
        }
        PopupCallback mPopupPresenterCallback = (PopupCallback) (presenterCallback = owner.popupCallback);
        MenuPopup current = this.popup;
        if (current != null) {
            current.setCallback(mPopupPresenterCallback);
        }
    }

    @Override
    public final void onDismiss() {
        // Mode 0 only clears subMenuPopup; any other mode first closes the controller's menu, if
        // any, and clears overflowPopup.
        switch (this.mode) {
            case 0:
                owner.subMenuPopup = null;
                super.onDismiss();
                return;
            default:
                ActionMenu s = owner.menu;
                if (s != null) {
                    s.close(true);
                }
                owner.overflowPopup = null;
                super.onDismiss();
        }
    }
}
