package unnamed;

import android.view.View;

import org.chromium.ui.modelutil.PropertyModel;

public final class ModelClickListener implements View.OnClickListener {
    public ModelListBuilder owner;
    public PropertyModel model;

    @Override
    public final void onClick(View view) {
        // The model must hold a non-null Runnable under ITEM, or the click throws.
        Runnable action = (Runnable) model.h(ItemProperties.ITEM);
        action.run();
    }
}
