// Stand-in for the engine's pop-up host: while visible, a dismissal goes through it, which notes
// the reason, hides it and closes its window.
package unnamed;

import android.widget.PopupWindow;

public class PopupHost {
    public PopupWindow window;
    public boolean visible;
    public int dismissReason = -1;

    public boolean isVisible() {
        return visible;
    }

    public void dismissWithReason(int reason) {
        dismissReason = reason;
        visible = false;
        window.dismiss();
    }
}
