// Stand-in for the engine's model of a tab card, with the tab's state as the card shows it.
package unnamed;

import org.chromium.ui.modelutil.PropertyModel;

public class TabCardModel extends PropertyModel {
    public static final ObjectKey TAB_STATE = new ObjectKey("TAB_STATE");
}
