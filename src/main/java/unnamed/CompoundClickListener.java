/*
 * Handles a click on a menu list item in one of two modes, chosen by the editor's isEditing state.
 * Outside editing, it opens the item through the editor's ItemPlacementManager. Inside editing, it
 * stores copies of both item lists in a MenuChange history record and marks the editor dirty. It
 * then rewrites both lists around a freshly created persist item and scrolls every open listener
 * dialog back to its first row. All inputs come from public fields, which must be set before the
 * first click.
 */
package unnamed;

import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public final class CompoundClickListener implements View.OnClickListener {
    public MenuEditor owner;
    public View.OnClickListener delegate;
    public MenuItemList fromSet;
    public MenuItemList toSet;
    public ListItemModel item;
    public Runnable onDone;
    public int position;
    public ArrayList extras;

    @Override
    public final void onClick(final View view) {
        MenuEditor editor = owner;
        View.OnClickListener externalListener = delegate;
        MenuItemList beforeSet = fromSet;
        MenuItemList afterSet = toSet;
        ListItemModel clickedItem = item;
        Runnable closeCallback = onDone;
        int clickPosition = position;
        ArrayList extraData = extras;
        // The optional delegate runs first, in both modes, before any editor state is read.
        if (externalListener != null) {
            externalListener.onClick(view);
        }
        if (!editor.isEditing()) {
            ItemPlacementManager placementManager = editor.placementManager;
            // With no placement manager, the click ends after the delegate.
            if (placementManager == null) {
                return;
            }
            // The order matters: models are rebuilt from extras, the manager is reset, and only
            // then is the item shown at clickPosition with onDone as its close callback.
            placementManager.selection.buildModels(extraData);
            placementManager.reset();
            placementManager.show(clickedItem, view, clickPosition, extraData, closeCallback);
            return;
        }
        if (!editor.isEditing()) {
            return;
        }
        // Snapshots of both lists are kept so the change can be undone.
        MenuItemList beforeSnapshot;
        // A null fromSet gives a null previousSnapshot in the record. toSet has no such case: it
        // is read unconditionally, so it must be non-null.
        if (beforeSet == null) {
            beforeSnapshot = null;
        } else {
            beforeSnapshot = new MenuItemList();
            ArrayList oldItems = beforeSet.items;
            int size = oldItems.size();
            int i = 0;
            while (i < size) {
                Object entry = oldItems.get(i);
                i++;
                beforeSnapshot.add((ListItemModel) entry);
            }
        }
        MenuItemList afterSnapshot = new MenuItemList();
        ArrayList oldItems = afterSet.items;
        int size = oldItems.size();
        int i = 0;
        while (i < size) {
            Object entry = oldItems.get(i);
            i++;
            afterSnapshot.add((ListItemModel) entry);
        }
        // The record keeps the live lists and element-by-element copies taken before either list
        // is rewritten below.
        MenuChange record = new MenuChange();
        record.previous = beforeSet;
        record.previousSnapshot = beforeSnapshot;
        record.current = afterSet;
        record.currentSnapshot = afterSnapshot;
        editor.history.add(record);
        editor.dirtyState.set(Boolean.TRUE);
        ItemFactory factory = editor.itemFactory;
        PersistListener persistListener = new PersistListener();
        persistListener.owner = editor;
        // The new item carries a PersistListener bound to this editor.
        ListItemModel persistItem = factory.create(clickedItem, persistListener);
        ArrayList updatedItems = new ArrayList();
        // Without a fromSet, persistItem heads toSet's new contents. Otherwise fromSet is reduced
        // to an unmodifiable one-element list holding persistItem, and requireNonNull throws if
        // the factory returned null.
        if (beforeSet == null) {
            updatedItems.add(persistItem);
        } else {
            Object[] arr = new Object[]{persistItem};
            ArrayList list = new ArrayList(1);
            Object newItem = arr[0];
            Objects.requireNonNull(newItem);
            list.add(newItem);
            beforeSet.setItems(Collections.unmodifiableList(list));
        }
        // toSet ends up with buildItems' result, preceded by persistItem only when fromSet was
        // null.
        updatedItems.addAll(editor.buildItems(beforeSet, afterSet, clickedItem, closeCallback, clickPosition, extraData));
        afterSet.setItems(updatedItems);
        oha listeners = editor.listeners;
        nha iterator = new nha(listeners);
        // Listeners lacking a dialog or a list view are skipped. Every other one jumps to row 0.
        while (iterator.hasNext()) {
            MenuListener currentEntry = (MenuListener) iterator.next();
            MenuDialog subDialog = currentEntry.dialog;
            if (subDialog == null) {
                continue;
            }
            ListView listView = subDialog.listView;
            if (listView == null) {
                continue;
            }
            listView.setSelection(0);
        }
    }
}
