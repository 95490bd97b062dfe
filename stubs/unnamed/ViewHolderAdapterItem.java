// Stand-in for the engine's view holder of a list item, which holds the item's model while bound.
package unnamed;

import android.view.View;

import org.chromium.ui.modelutil.PropertyModel;

public class ViewHolderAdapterItem extends ThumbnailViewHolder {
    public PropertyModel model;

    public ViewHolderAdapterItem(View itemView) {
        super(itemView);
    }

    public void setModel(PropertyModel model) {
        this.model = model;
    }
}
