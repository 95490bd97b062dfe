// Stand-in for the engine's controller of the help dialog: a button press dismisses it.
package unnamed;

import org.chromium.ui.modelutil.PropertyModel;

public class IphDialogController {
    public DialogManager dialogManager;
    public IphDialogCoordinator coordinator;

    public void onClick(PropertyModel model, int button) {
        dialogManager.dismissDialog(model, button);
    }
}
