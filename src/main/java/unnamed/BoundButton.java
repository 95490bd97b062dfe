package unnamed;

import android.view.View;

import org.chromium.ui.modelutil.PropertyModel;

/** A bottom bar button bound to its item's model: a change of the model is bound onto the button. */
public final class BoundButton {
    public final BottomBarHolder entry;
    public final PropertyModel model;
    public final PropertyModel.PropertyObserver observer;

    public BoundButton(BottomBarHolder entry, PropertyModel model) {
        this.entry = entry;
        this.model = model;
        this.observer = (changed, key) -> entry.primaryButton.bind(changed, view(), key);
    }

    public View view() {
        return entry.buttonContainer.contentView;
    }

    public void bindAll() {
        for (Object key : model.keys()) entry.primaryButton.bind(model, view(), key);
    }
}
