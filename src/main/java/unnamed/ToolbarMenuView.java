/*
 * Drop-down popup for a toolbar menu. It builds its own MenuDropDownList, links the list back to
 * this popup and assigns the forward and back arrow keys by layout direction.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

public final class ToolbarMenuView extends DropDownPopup {
    public PopupMenuPresenter menuPresenter;

    public ToolbarMenuView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public final DropDownList createDropDownList(Context context, boolean captureFocus) {
        MenuDropDownList list = new MenuDropDownList(context, captureFocus);
        // Arrow keys (21 = left, 22 = right) swap in right-to-left layouts
        if (1 == context.getResources().getConfiguration().getLayoutDirection()) {
            list.forwardKey = 21;
            list.backKey = 22;
        } else {
            list.forwardKey = 22;
            list.backKey = 21;
        }
        list.popup = this;
        return list;
    }
}
