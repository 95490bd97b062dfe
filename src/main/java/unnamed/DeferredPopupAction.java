/*
 * Runnable posted for a dropdown popup whose type byte picks the action: 0 hides the list's
 * selection and relayouts, and any other value reopens the popup once the list has grown.
 */
package unnamed;

import android.view.View;

public final class DeferredPopupAction implements Runnable {
    public final byte type;
    public DropDownPopup owner;

    public DeferredPopupAction(byte b) {
        this.type = b;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                DropDownList list = this.owner.list;
                if (list != null) {
                    list.selectionHidden = true;
                    list.requestLayout();
                }
                break;
            default:
                DropDownPopup dropdown = this.owner;
                View view = dropdown.list;
                // Reshows only when the list is attached, holds more items than it has child
                // views, and has no more children than maxItemCount; input mode 2 marks the input
                // method as not needed.
                if (view != null && view.isAttachedToWindow() && dropdown.list.getCount() > dropdown.list.getChildCount() && dropdown.list.getChildCount() <= dropdown.maxItemCount) {
                    dropdown.popupWindow.setInputMethodMode(2);
                    dropdown.show();
                }
                break;
        }
    }
}
