package unnamed;

import android.widget.ListView;

/** An open app menu window: here the pop-up at the menu button (ToolbarMenuView); DragHost is the sheet. */
public class MenuDialog {
    public final MenuHandler menu;
    /** Registers this window with the menu editor while it is open. */
    public final MenuListener listener = new MenuListener();
    public ListView listView;
    public ToolbarMenuView popup;

    public MenuDialog(MenuHandler menu) {
        this.menu = menu;
        listener.dialog = this;
    }

    public void show() {
        popup = new ToolbarMenuView(menu.activity, null, 0, 0);
        popup.setAdapter(menu.adapter);
        popup.setAnchorView(menu.anchor);
        popup.setWidth(Math.round(280 * menu.activity.getResources().getDisplayMetrics().density));
        popup.setOnDismissListener(() -> menu.onDismissed(this));
        popup.show();
        listView = popup.getListView();
        listView.setDivider(null);
    }

    public void dismiss() {
        popup.dismiss();
    }

    public boolean isShowing() {
        return popup.isShowing();
    }
}
