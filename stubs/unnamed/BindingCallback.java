// Stand-in for the engine's binder of the expandable info row: shows the model's icon and
// description in the row.
package unnamed;

import android.graphics.drawable.Drawable;

import org.chromium.chrome.browser.safety_hub.SafetyHubExpandablePreference;
import org.chromium.ui.modelutil.PropertyModel;

public class BindingCallback {
    public void bind(PropertyModel model, SafetyHubExpandablePreference view, Object key) {
        if (key == PageModelProperties.ICON) {
            view.setIcon((Drawable) model.h(key));
        } else if (key == PageModelProperties.DESCRIPTION) {
            view.setSummary((CharSequence) model.h(key));
        }
    }
}
