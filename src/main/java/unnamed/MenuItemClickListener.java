/*
 * Click listener that reports one fixed action menu item to the toolbar's window callback as
 * selected on panel 0.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public final class MenuItemClickListener implements View.OnClickListener {
    public androidx.appcompat.view.menu.ActionMenuItem menuItem;
    public ToolbarWrapper menu;

    @Override
    public final void onClick(View view) {
        ToolbarWrapper currentMenu = this.menu;
        Window.Callback callback = currentMenu.windowCallback;
        // The click is dropped when no callback is set or when the menu has not been marked
        // prepared.
        if (callback != null && currentMenu.menuPrepared) {
            callback.onMenuItemSelected(0, this.menuItem);
        }
    }
}
