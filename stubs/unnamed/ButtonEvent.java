// Stand-in for the engine's click of a confirm dialog's button: tells the dialog's state which
// button it was.
package unnamed;

import org.chromium.ui.modelutil.PropertyModel;

public class ButtonEvent implements Runnable {
    public ModelHolder modelHolder;
    public boolean isNegative;

    @Override
    public void run() {
        PropertyModel model = (PropertyModel) modelHolder.get();
        ((ConfirmDialogState) model.h(ConfirmDialogProperties.CONTROLLER)).onButtonClicked(isNegative);
    }
}
