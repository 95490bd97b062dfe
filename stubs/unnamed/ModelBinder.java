// Stand-in for the engine's change processor of a property model: each change of the model is
// bound onto the view, and all keys at once when asked for.
package unnamed;

import org.chromium.ui.modelutil.PropertyModel;

public final class ModelBinder {
    public static void bind(PropertyModel model, Object view, Binder2 binder, boolean bindNow) {
        model.addObserver((source, key) -> binder.bind(source, view, key));
        if (bindNow) {
            for (Object key : model.keys()) binder.bind(model, view, key);
        }
    }
}
