package unnamed;

import android.view.HapticFeedbackConstants;
import android.view.View;

import java.util.ArrayList;

/**
 * The app menu: its items, ordered, grouped and hidden by AppMenuOrganizer, shown as a sheet from
 * the bottom in the menu card style (Bare.Appearance.MenuCard, the default) or else as a pop-up at
 * the menu button. The launcher's menu button shows and hides it; the launcher runs the items.
 */
public class MenuHandler extends LongPressMenuHost implements MenuDelegate {
    /** The menu's items as the menu builds them, before AppMenuOrganizer arranges them. */
    private static final int[] ITEM_IDS = {
        R.id.new_tab_menu_id, R.id.new_incognito_tab_menu_id, R.id.history_menu_id,
        R.id.bookmarks_menu_id, R.id.downloads_menu_id, R.id.recently_closed_menu_id,
        R.id.share_menu_id, R.id.find_in_page_menu_id, R.id.settings_menu_id, R.id.exit_menu_id
    };
    private static final int[] ITEM_TITLES = {
        R.string.menu_new_tab, R.string.menu_new_incognito_tab, R.string.menu_history,
        R.string.menu_bookmarks, R.string.menu_downloads, R.string.menu_recently_closed,
        R.string.menu_share, R.string.menu_find_in_page, R.string.menu_settings, R.string.menu_exit
    };

    public final ActivityContext activity;
    /** Runs the items and tells which can run now: the launcher. */
    public final MenuDelegate delegate;
    /** The menu button, where the pop-up opens. */
    public final View anchor;
    public final MenuItemList list = new MenuItemList();
    public final MenuEditor editor = new MenuEditor(this);
    public final MenuAdapter adapter;
    /** The menu of one item, which a long press opens. */
    public final ItemPlacementManager itemMenu;
    /** Whether the menu button hides the menu while it shows. */
    public boolean toggleable = true;
    /** Whether the menu opens again after something hid it for a moment. */
    public boolean shouldReshow;
    public MenuDialog dialog;
    /** Whether the menu shows, for those that follow it (the bottom bar's menu button); may be null. */
    public jha visibility;

    public MenuHandler(ActivityContext activity, MenuDelegate delegate, View anchor) {
        this.activity = activity;
        this.delegate = delegate;
        this.anchor = anchor;
        adapter = new MenuAdapter(this);
        itemMenu = new ItemPlacementManager(activity);
        beforeMenuShown = () -> anchor.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
    }

    /** Opens the menu, not editing, in the chosen style; an open menu closes first. */
    public void show() {
        hide();
        editor.editing = false;
        rebuild();
        for (Object item : list.items) {
            if (((ListItemModel) item).model.e(MenuKeys.itemIdKey) == R.id.bare_menu_edit_tip_id) {
                BareSharedPrefs.prefs.edit().putInt("Bare.AppMenu.EditTipCount", BareSharedPrefs.prefs.getInt("Bare.AppMenu.EditTipCount", 0) + 1).apply();
            }
        }
        dialog = BareSharedPrefs.prefs.getBoolean("Bare.Appearance.MenuCard", true) ? new DragHost(this) : new MenuDialog(this);
        dialog.show();
        editor.listeners.a(dialog.listener);
        if (visibility != null) visibility.set(true);
    }

    public void hide() {
        if (dialog != null) dialog.dismiss();
        if (visibility != null) visibility.set(false);
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /** The window closed: editing ends with it. */
    public void onDismissed(MenuDialog closed) {
        editor.listeners.f(closed.listener);
        if (dialog == closed) dialog = null;
        if (visibility != null) visibility.set(false);
        editor.editing = false;
        itemMenu.reset();
    }

    public void rebuild() {
        list.setItems(buildItems());
    }

    /** The items, arranged by AppMenuOrganizer in the editing style while the editor edits. */
    public ArrayList buildItems() {
        MenuItemList items = new MenuItemList();
        for (int i = 0; i < ITEM_IDS.length; i++) {
            items.addItem(MenuModelFactory.buildListItem(MenuModelFactory.createItemModel(activity, this, ITEM_IDS[i], ITEM_TITLES[i], 0, false), false));
        }
        AppMenuOrganizer.useNewStyle = editor.isEditing();
        AppMenuOrganizer.arrangeMenu(activity, this, items);
        for (Object item : items.items) {
            if (((ListItemModel) item).model.e(MenuKeys.itemIdKey) == R.id.bare_menu_undo_id) {
                ((ListItemModel) item).model.o(MenuKeys.enabledKey, !editor.history.isEmpty());
            }
        }
        return items.items;
    }

    /** The menu's own rows (edit tip, Done, Undo) act here; the others close the menu and go to the delegate. */
    @Override
    public boolean onMenuItemSelected(int itemId) {
        if (itemId == R.id.bare_menu_edit_tip_id) {
            editor.startEditing();
        } else if (itemId == R.id.bare_menu_edit_tip_close_id) {
            BareSharedPrefs.prefs.edit().putInt("Bare.AppMenu.EditTipCount", 5).apply();
            rebuild();
        } else if (itemId == R.id.bare_menu_done_id) {
            editor.persist();
        } else if (itemId == R.id.bare_menu_undo_id) {
            editor.undo();
        } else {
            hide();
            return delegate.onMenuItemSelected(itemId);
        }
        return true;
    }

    @Override
    public boolean isMenuItemEnabled(int itemId) {
        return itemId == R.id.bare_menu_edit_tip_id || itemId == R.id.bare_menu_done_id
                || itemId == R.id.bare_menu_undo_id || delegate.isMenuItemEnabled(itemId);
    }

    @Override
    public void cancelPending() {
        if (dialog instanceof DragHost && ((DragHost) dialog).animator != null) ((DragHost) dialog).animator.cancel();
    }

    @Override
    public void clearFocus() {
        if (dialog != null && dialog.listView != null) dialog.listView.clearFocus();
    }

    @Override
    public void resetState() {
        itemMenu.reset();
    }

    @Override
    public void showMenu(String itemKey, MenuActionHandler handler) {
        ArrayList actions = handler.actions();
        itemMenu.selection.itemHandler = handler;
        itemMenu.selection.buildModels(actions);
        ListItemModel item = null;
        for (Object entry : list.items) {
            if (itemKey.equals(AppMenuOrganizer.getItemNameOf((ListItemModel) entry))) item = (ListItemModel) entry;
        }
        itemMenu.show(item, anchor, list.items.indexOf(item), actions, null);
    }
}
