package unnamed;

import android.widget.PopupWindow;

/** Closes a BottomSheetPopup's window once the sheet has slid away. */
public final class PopupDismissRunnable implements Runnable {
    public final byte type;
    public PopupWindow popupWindow;

    public PopupDismissRunnable(byte type) {
        this.type = type;
    }

    @Override
    public void run() {
        popupWindow.dismiss();
    }
}
