// Stand-in for the engine's anchored pop-up controller: the anchor view and the accessibility
// importance that the anchor had before the pop-up showed.
package unnamed;

import android.view.View;

public class PopupAnchorController {
    public View anchorView;
    public Integer savedImportantForAccessibility;
}
