package unnamed;

import android.widget.PopupWindow;

/**
 * The window of a BottomSheetPopup closed (type 1 the options sheet, 2 the draggable sheet): it no
 * longer counts as the live sheet, and its dismiss callback runs.
 */
public final class SheetDismissListener implements PopupWindow.OnDismissListener {
    public final byte type;
    public BottomSheetPopup owner;

    public SheetDismissListener(byte type) {
        this.type = type;
    }

    @Override
    public void onDismiss() {
        BottomSheetPopup sheet = owner;
        if (BottomSheetPopup.current == sheet) BottomSheetPopup.current = null;
        if (sheet.onDismissCallback != null) sheet.onDismissCallback.run();
    }
}
