// Stand-in for the engine's PropertyModel observer: told which key of a model changed.
package unnamed;

import org.chromium.ui.modelutil.PropertyModel;

public interface PropertyChangeObserver {
    void onPropertyChanged(PropertyModel model, NamedLabel key);
}
