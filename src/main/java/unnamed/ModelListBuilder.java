/*
 * Rebuilds a menu list from item models: buildModels empties the adapter and sharedModel, then
 * gives each item a PropertyModel carrying it with ENABLED false and a click listener bound back
 * to this builder and that model.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.chromium.ui.modelutil.PropertyModel;

public final class ModelListBuilder {
    public MenuItemList adapter;
    public ItemHandler itemHandler;
    public PropertyModel sharedModel;

    public final void buildModels(ArrayList items) {
        MenuItemList adapter = this.adapter;
        adapter.clear();
        sharedModel = null;

        // A non-ItemModel element makes the cast throw; an empty list leaves the adapter empty.
        for (int i = 0; i < items.size(); i++) {
            ItemModel item = (ItemModel) items.get(i);
            Map observableMap = PropertyModel.b(Arrays.asList(ItemProperties.ALL_KEYS));
            observableMap.put(ItemProperties.ITEM, item);
            PropertyModel model = DimensionUtils.buildModel(observableMap, ItemProperties.ENABLED, Boolean.FALSE, observableMap, 0);

            ModelClickListener listener = new ModelClickListener();
            listener.owner = this;
            listener.model = model;
            model.s(ItemProperties.ON_CLICK, listener);
            // Each row is wrapped with type 0 and appended in input order.
            ListItemModel listItem = new ListItemModel(model, 0);
            adapter.addItem(listItem);
        }
    }
}
