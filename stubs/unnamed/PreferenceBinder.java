// Stand-in for the engine's model change processor: binds a model's values into a view, each key
// once at the start when asked.
package unnamed;

import org.chromium.chrome.browser.safety_hub.SafetyHubExpandablePreference;
import org.chromium.ui.modelutil.PropertyModel;

public final class PreferenceBinder {
    public static void bind(PropertyModel model, SafetyHubExpandablePreference view, BindingCallback binder,
            boolean bindNow) {
        if (bindNow) {
            for (Object key : model.keys()) binder.bind(model, view, key);
        }
    }
}
