package unnamed;

import android.view.View;

import org.chromium.ui.modelutil.PropertyModel;

/** Makes the Done row that heads the menu editor's list after an edit. */
public final class ItemFactory {
    public MenuHandler menu;

    /** The Done row; a click on it runs the listener. The edited item doesn't change the row. */
    public ListItemModel create(ListItemModel editedItem, View.OnClickListener listener) {
        PropertyModel model = MenuModelFactory.createItemModel(menu.activity, menu, R.id.bare_menu_done_id, R.string.bare_menu_done, 0, false);
        model.q(MenuKeys.typeKey, 4);
        model.s(MenuKeys.clickKey, listener);
        return MenuModelFactory.buildListItem(model, false);
    }
}
