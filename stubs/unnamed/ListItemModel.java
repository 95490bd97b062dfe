// Stand-in for the engine's list item: a row type and the row's PropertyModel.
package unnamed;

import org.chromium.ui.modelutil.PropertyModel;

public class ListItemModel {
    public final int type;
    public final PropertyModel model;

    public ListItemModel(PropertyModel model, int type) {
        this.model = model;
        this.type = type;
    }
}
