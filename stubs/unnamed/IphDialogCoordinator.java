// Stand-in for the engine's coordinator of the help dialog: its view, model, manager and the
// parent view it is shown in.
package unnamed;

import android.view.ViewGroup;

import org.chromium.components.browser_ui.widget.IphDialogView;
import org.chromium.ui.modelutil.PropertyModel;

public class IphDialogCoordinator {
    public IphDialogView dialogView;
    public DialogManager dialogManager;
    public PropertyModel model;
    public IphLayoutListener layoutListener;
    public ViewGroup parentView;

    public void setParentView(ViewGroup parent) {
        parentView = parent;
    }
}
