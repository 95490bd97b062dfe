// Stand-in for the engine's modal dialog controller: told of a button click and of the dismissal.
package unnamed;

import org.chromium.ui.modelutil.PropertyModel;

public interface DialogController {
    void onClick(PropertyModel model, int buttonType);

    void onDismiss(PropertyModel model, int dismissalCause);
}
