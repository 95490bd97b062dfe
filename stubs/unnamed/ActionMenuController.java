// Stand-in for appcompat's action menu presenter (its fields are package-private there): the menu,
// its views and the pop-ups that it shows.
package unnamed;

import android.view.View;

public class ActionMenuController {
    public ActionMenu menu;
    public Object menuView;
    public View overflowView;
    public PopupCallback popupCallback;
    public ActionPopup overflowPopup;
    public ActionPopup subMenuPopup;
}
