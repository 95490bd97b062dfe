package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

import org.chromium.base.shared_preferences.SharedPreferencesManager;

/** The entries of one app menu item's menu (opened by a long press): hide the item, edit the menu. */
public final class MenuActionHandler implements ItemHandler {
    public LongPressMenuHost host;
    public String itemKey;

    public ArrayList actions() {
        MenuHandler menu = (MenuHandler) host;
        ArrayList actions = new ArrayList();
        actions.add(new ItemModel(menu.activity.getString(R.string.bare_menu_hide_item), this::hideItem));
        actions.add(new ItemModel(menu.activity.getString(R.string.bare_menu_edit), menu.editor::startEditing));
        return actions;
    }

    /** Adds the item to the saved hidden set and rebuilds the open menu without it. */
    public void hideItem() {
        HashSet hidden = AppMenuOrganizer.getHiddenItems();
        hidden.add(itemKey);
        SharedPreferencesManager.n("Bare.AppMenu.HiddenItems", hidden);
        ((MenuHandler) host).rebuild();
    }
}
