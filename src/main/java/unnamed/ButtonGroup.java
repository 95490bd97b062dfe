package unnamed;

import android.util.SparseArray;
import android.view.View;

import java.util.ArrayList;

import org.chromium.ui.modelutil.PropertyModel;

/**
 * The bottom bar's buttons bound to their items' models, by slot. A tap runs the item's action; a
 * long press runs the action of the item chosen for the slot, if any.
 */
public final class ButtonGroup implements Destroyable {
    public final SparseArray boundButtons = new SparseArray();
    public final ModelSuppliers models;

    public ButtonGroup(ModelSuppliers models) {
        this.models = models;
    }

    public void bind(ArrayList entries) {
        for (Object item : entries) {
            BottomBarHolder entry = (BottomBarHolder) item;
            PropertyModel model = (PropertyModel) models.supplier(entry.state).get();
            // A slot that was never set up has no button to bind.
            if (model == null || entry.buttonContainer.contentView == null) continue;
            int slot = BottomBarProperties.slotOf(entry.secondaryButton);
            BoundButton button = new BoundButton(entry, model);
            model.addObserver(button.observer);
            button.view().setOnLongClickListener(v -> runAction(IdResolver.getItem(slot), v));
            boundButtons.put(slot, button);
        }
    }

    private boolean runAction(int itemId, View view) {
        PropertyModel model = itemId == -1 ? null : (PropertyModel) models.supplier(itemId).get();
        if (model == null || model.h(ButtonProperties.onClick) == null) return false;
        ((View.OnClickListener) model.h(ButtonProperties.onClick)).onClick(view);
        return true;
    }

    public void unbind(BoundButton button) {
        View view = button.view();
        view.setOnClickListener(null);
        view.setOnLongClickListener(null);
    }

    /** Binds every property of each button's model again. */
    public void refresh() {
        for (int i = 0; i < boundButtons.size(); i++) ((BoundButton) boundButtons.valueAt(i)).bindAll();
    }

    @Override
    public void destroy() {
        for (int i = 0; i < boundButtons.size(); i++) {
            BoundButton button = (BoundButton) boundButtons.valueAt(i);
            button.model.removeObserver(button.observer);
            unbind(button);
        }
        boundButtons.clear();
    }
}
