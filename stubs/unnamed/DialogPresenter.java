// Stand-in for the engine's dialog presenter: whether a dialog shows (an observable value), and the
// dialog model that it shows until it is dismissed.
package unnamed;

import org.chromium.ui.modelutil.PropertyModel;

public class DialogPresenter {
    public final jha showingState = new jha();
    public PropertyModel shownModel;
    public int dismissCause;

    public DialogPresenter() {
        showingState.set(false);
    }

    /** Dismisses the dialog of this model, if it is the one shown, for the cause given. */
    public void dismissDialog(int cause, PropertyModel model, boolean animate) {
        if (model != shownModel) return;
        shownModel = null;
        dismissCause = cause;
        showingState.set(false);
    }
}
