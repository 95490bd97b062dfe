package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

import org.chromium.base.shared_preferences.SharedPreferencesManager;

/**
 * Edits the app menu in place (AppMenuOrganizer's editing style): a click on an item moves it
 * between the shown and the hidden part, with undo; a drag reorders the shown items. Each change
 * is saved when it is made; Done leaves editing.
 */
public final class MenuEditor implements DragDelegate {
    public final MenuHandler menu;
    /** The undoable changes (MenuChange), oldest first. */
    public final ArrayList history = new ArrayList();
    /** True while there are changes since editing began. */
    public final jha dirtyState = PreferenceDataStoreFactory.create(Boolean.FALSE);
    public final ItemFactory itemFactory = new ItemFactory();
    /** The open menu windows (MenuListener). */
    public final oha listeners = new oha();
    /** The placement UI that a click outside editing opens; the app menu has none. */
    public ItemPlacementManager placementManager;
    public boolean editing;

    public MenuEditor(MenuHandler menu) {
        this.menu = menu;
        itemFactory.menu = menu;
    }

    public boolean isEditing() {
        return editing;
    }

    public void startEditing() {
        editing = true;
        history.clear();
        dirtyState.set(Boolean.FALSE);
        menu.rebuild();
    }

    /** Done: the changes are already saved; leaves editing. */
    public void persist() {
        editing = false;
        history.clear();
        dirtyState.set(Boolean.FALSE);
        menu.rebuild();
    }

    /** Gives the lists of the last change their copies back, and saves the hidden set they show. */
    public void undo() {
        if (history.isEmpty()) return;
        MenuChange change = (MenuChange) history.remove(history.size() - 1);
        if (change.previous != null) change.previous.setItems(change.previousSnapshot.items);
        change.current.setItems(change.currentSnapshot.items);
        HashSet hidden = new HashSet();
        boolean inHiddenPart = false;
        for (Object entry : change.current.items) {
            ListItemModel item = (ListItemModel) entry;
            String name = AppMenuOrganizer.getItemNameOf(item);
            if (item.model.e(MenuKeys.itemIdKey) == R.id.bare_menu_hidden_label_id) {
                inHiddenPart = true;
            } else if (inHiddenPart && name != null) {
                hidden.add(name);
            }
        }
        SharedPreferencesManager.n("Bare.AppMenu.HiddenItems", hidden);
        dirtyState.set(!history.isEmpty());
    }

    /**
     * Moves the clicked item to the other part (shown or hidden) and saves the hidden set; returns
     * the rebuilt menu without its Done row, which the caller puts first.
     */
    public ArrayList buildItems(MenuItemList before, MenuItemList after, ListItemModel clicked, Runnable onDone, int position, ArrayList extras) {
        String name = AppMenuOrganizer.getItemNameOf(clicked);
        HashSet hidden = AppMenuOrganizer.getHiddenItems();
        if (!hidden.remove(name)) hidden.add(name);
        SharedPreferencesManager.n("Bare.AppMenu.HiddenItems", hidden);
        ArrayList items = menu.buildItems();
        items.removeIf(item -> ((ListItemModel) item).model.e(MenuKeys.itemIdKey) == R.id.bare_menu_done_id);
        return items;
    }

    /** Shown items that may be hidden may be dragged. */
    @Override
    public boolean isDraggable(int itemId) {
        return AppMenuOrganizer.isCustomizable(itemId) && !AppMenuOrganizer.getHiddenItems().contains(AppMenuOrganizer.getItemName(itemId));
    }

    /** Saves the menu's order with the dragged item before the target, or after it when moving down. */
    @Override
    public boolean onDrop(int draggedId, int targetId, boolean movingDown) {
        String dragged = AppMenuOrganizer.getItemName(draggedId);
        String target = AppMenuOrganizer.getItemName(targetId);
        if (dragged == null || target == null || dragged.equals(target)) return false;
        ArrayList order = new ArrayList(AppMenuOrganizer.orderedNames);
        order.remove(dragged);
        order.add(order.indexOf(target) + (movingDown ? 1 : 0), dragged);
        BareSharedPrefs.prefs.edit().putString("Bare.AppMenu.OrderAll", String.join(",", order)).apply();
        menu.rebuild();
        return true;
    }
}
