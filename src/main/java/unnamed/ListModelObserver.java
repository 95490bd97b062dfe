package unnamed;

import java.util.HashSet;
import java.util.Set;

import org.chromium.ui.modelutil.PropertyModel;

public final class ListModelObserver implements ListRangeObserver, PropertyChangeObserver {
    public MenuItemList listModel;
    public Set observedModels;
    public Set watchedModels;
    public Runnable changeCallback;

    @Override
    public final void onPropertyChanged(PropertyModel propertyModel, NamedLabel namedLabel) {
        // Only changes to watched properties trigger the callback.
        if (this.watchedModels.contains(namedLabel)) {
            this.changeCallback.run();
        }
    }

    @Override
    public final void onItemRangeInserted(ObservableListSource source, int i, int i2) {
        // Each inserted model is observed and tracked. The callback runs once per range, not once
        // per item.
        for (int i3 = 0; i3 < i2; i3++) {
            ListItemModel listItemModel = (ListItemModel) this.listModel.items.get(i + i3);
            listItemModel.model.a(this);
            this.observedModels.add(listItemModel.model);
        }
        this.changeCallback.run();
    }

    @Override
    public final void onItemRangeRemoved(int i, int i2) {
        // The tracked set is rebuilt from the current list rather than from i and i2. Only models
        // no longer present lose the observer.
        MenuItemList list = this.listModel;
        HashSet hashSet = new HashSet();
        for (int i3 = 0; i3 < list.items.size(); i3++) {
            hashSet.add(((ListItemModel) list.items.get(i3)).model);
        }
        for (PropertyModel propertyModel : (Set<PropertyModel>) this.observedModels) {
            if (!hashSet.contains(propertyModel)) {
                propertyModel.m(this);
            }
        }
        // Assigned after the loop, so the set being iterated is never modified.
        this.observedModels = hashSet;
        this.changeCallback.run();
    }
}
