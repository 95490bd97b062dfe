/*
 * Handles the two buttons of a dialog that submits a sign-out request and may clear browsing data.
 * Button 0 reads both checkboxes and wraps the clear-data choice, bridge and callback in a task.
 * It chains that task behind the request through a completion object, then dismisses the dialog
 * with 1. Button 1 only dismisses with 2, and other buttons and onDismiss do nothing.
 */
package unnamed;

import org.chromium.chrome.browser.browsing_data.BrowsingDataBridge;
import org.chromium.chrome.browser.signin.services.SigninManager;
import org.chromium.components.browser_ui.widget.CheckBoxWithDescription;
import org.chromium.ui.modelutil.PropertyModel;

public final class ClearDataDialogHandler implements DialogController {
    public CheckBoxWithDescription checkbox;
    public BrowsingDataBridge browsingDataBridge;
    public Runnable callback;
    public SigninManager signinManager;
    public CheckBoxWithDescription syncCheckbox;
    public byte mode;
    public DialogManager controller;

    @Override
    public final void onDismiss(PropertyModel propertyModel, int i) {
    }

    @Override
    public final void onClick(PropertyModel propertyModel, int i) {
        DialogManager controller = this.controller;
        SigninManager signinManager = this.signinManager;
        if (i == 0) {
            // Read now, at click time, so the task carries the checkbox state as it was when the
            // button was pressed.
            boolean checked = this.checkbox.F.isChecked();
            ClearDataTask clearTask = new ClearDataTask();
            clearTask.clearData = checked;
            clearTask.browsingDataBridge = this.browsingDataBridge;
            clearTask.callback = this.callback;
            // The second checkbox's state goes to the sign-in manager before the request is
            // submitted.
            signinManager.r(this.syncCheckbox.F.isChecked());
            SignOutCompletion completion = new SignOutCompletion();
            // The clear task can be reached only through this completion, which the request
            // carries.
            completion.task = clearTask;
            SignOutRequest request = new SignOutRequest();
            request.signinManager = signinManager;
            request.reason = this.mode;
            request.completion = completion;
            signinManager.s(request);
            controller.dismissDialog(propertyModel, 1);
        } else if (i == 1) {
            controller.dismissDialog(propertyModel, 2);
        }
    }
}
