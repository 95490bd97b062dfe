// Stand-in for appcompat's menu pop-up list: the forward arrow key chooses the selected row, the
// back key closes the pop-up.
package unnamed;

import android.content.Context;
import android.view.KeyEvent;

public class MenuDropDownList extends DropDownList {
    public int forwardKey;
    public int backKey;
    public DropDownPopup popup;

    public MenuDropDownList(Context context, boolean captureFocus) {
        super(context, captureFocus);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == backKey) {
            popup.dismiss();
            return true;
        }
        if (keyCode == forwardKey && getSelectedView() != null) {
            getSelectedView().performClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
