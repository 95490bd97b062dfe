package unnamed;

import org.chromium.ui.modelutil.PropertyModel;

// Runnable that hands the model to the delegate; the byte selects the variant.
public final class ModelActionTask implements Runnable {
    public final byte type;
    public ModelChangeDelegate target;
    public PropertyModel model;

    public ModelActionTask(byte type) {
        this.type = type;
    }

    @Override
    public final void run() {
        // Both branches make the same applyUpdate call. target and model must be set before run.
        switch (type) {
            case 0:
                target.applyUpdate(model, 12);
                return;
            default:
                target.applyUpdate(model, 12);
                return;
        }
    }
}
