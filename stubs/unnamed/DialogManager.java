// Stand-in for the engine's modal dialog manager: the dialogs (their models) it shows.
package unnamed;

import java.util.ArrayList;

import org.chromium.ui.modelutil.PropertyModel;

public class DialogManager {
    public final ArrayList<PropertyModel> shown = new ArrayList<>();

    public void showDialog(PropertyModel model) {
        shown.add(model);
    }

    public void dismissDialog(PropertyModel model, int cause) {
        shown.remove(model);
    }
}
