// Stand-in for appcompat's menu pop-up helper (its fields are private there): the menu, its anchor,
// gravity, presenter callback and the pop-up while it shows.
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

public class PopupMenuHelper implements PopupWindow.OnDismissListener {
    public final Context context;
    public final Object menu;
    public View anchorView;
    public final boolean overflowOnly;
    public final int popupStyleAttr;
    public final int popupStyleRes;
    public int dropDownGravity;
    public Object presenterCallback;
    public MenuPopup popup;

    public PopupMenuHelper(Context context, Object menu, View anchorView, boolean overflowOnly, int popupStyleAttr,
            int popupStyleRes) {
        this.context = context;
        this.menu = menu;
        this.anchorView = anchorView;
        this.overflowOnly = overflowOnly;
        this.popupStyleAttr = popupStyleAttr;
        this.popupStyleRes = popupStyleRes;
    }

    @Override
    public void onDismiss() {
        popup = null;
    }
}
