// Stand-in for the engine's controller of a confirm dialog: a button's click answers the callback,
// with whether the check box is checked.
package unnamed;

import org.chromium.ui.modelutil.PropertyModel;

public class ConfirmDialogState {
    public ClickHandler clickHandler;
    public ModelChangeDelegate delegate;
    public DialogCallback callback;
    public CheckBoxHolder checkBoxHolder;
    public PropertyModel model;

    public void onButtonClicked(boolean negative) {
        callback.onResult(!negative, checkBoxHolder.checkBox.isChecked());
    }
}
