// Stand-in for the engine's modal dialog manager that settings search hands on.
package unnamed;

import org.chromium.ui.modelutil.PropertyModel;

public interface ModelChangeDelegate {
    void showDialog(int dialogType, PropertyModel model, boolean showNext);
}
