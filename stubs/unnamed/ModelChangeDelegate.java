// Stand-in for the engine's modal dialog manager that settings search hands on.
package unnamed;

import org.chromium.ui.modelutil.PropertyModel;

public interface ModelChangeDelegate {
    /** dismissDialog: the dialog of this model goes away for the cause given. */
    void applyUpdate(PropertyModel model, int cause);

    /** showDialog: shows the dialog of this model, of the type given. */
    void showDialog(int dialogType, PropertyModel model, boolean showNext);
}
