/*
 * Keeps this observer attached to the PropertyModel of every item in listModel. It runs
 * changeCallback whenever items are inserted or removed, or when a property in watchedKeys
 * changes. observedModels records which models carry the observer, so removals detach it from
 * exactly the models that left.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

import org.chromium.ui.modelutil.PropertyModel;

public final class ListModelObserver implements ListRangeObserver, PropertyChangeObserver {
    public MenuItemList listModel;
    public Set observedModels;
    public Set watchedKeys;
    public Runnable changeCallback;

    @Override
    public final void onPropertyChanged(PropertyModel propertyModel, NamedLabel namedLabel) {
        // Changes to keys outside watchedKeys are ignored.
        if (this.watchedKeys.contains(namedLabel)) {
            this.changeCallback.run();
        }
    }

    @Override
    public final void onItemRangeInserted(ObservableListSource source, int index, int count) {
        for (int offset = 0; offset < count; offset++) {
            ListItemModel listItemModel = (ListItemModel) this.listModel.items.get(index + offset);
            listItemModel.model.a(this);
            this.observedModels.add(listItemModel.model);
        }
        // The callback runs once per inserted range, even an empty one.
        this.changeCallback.run();
    }

    @Override
    public final void onItemRangeRemoved(int index, int count) {
        // The tracked set is rebuilt from the current list rather than from index and count. Only models
        // no longer present lose the observer.
        MenuItemList list = this.listModel;
        HashSet hashSet = new HashSet();
        for (int i = 0; i < list.items.size(); i++) {
            hashSet.add(((ListItemModel) list.items.get(i)).model);
        }
        for (PropertyModel propertyModel : (Set<PropertyModel>) this.observedModels) {
            if (!hashSet.contains(propertyModel)) {
                propertyModel.m(this);
            }
        }
        // The rebuilt set becomes the tracked set; models still in the list were already observed
        // and are not attached again.
        this.observedModels = hashSet;
        this.changeCallback.run();
    }
}
