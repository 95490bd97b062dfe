// Stand-in for the engine's controller of a button's popup menu: hides it and forgets it; state 3
// marks it destroyed.
package unnamed;

import android.widget.PopupWindow;

public class MenuController {
    public int state;
    public PopupWindow popup;

    public void hide() {
        if (popup != null) popup.dismiss();
    }

    public void reset() {
        popup = null;
    }
}
