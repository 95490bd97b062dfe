// Stand-in for the engine's in-product help bubble of the toolbar.
package unnamed;

import android.widget.PopupWindow;

public class ToolbarHint {
    public final PopupWindow popup;

    public ToolbarHint(PopupWindow popup) {
        this.popup = popup;
    }

    public void dismiss() {
        popup.dismiss();
    }
}
