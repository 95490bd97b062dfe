// Stand-in for the engine's layout listener of the help dialog's view.
package unnamed;

import org.chromium.components.browser_ui.widget.IphDialogView;

public class IphLayoutListener {
    public IphDialogView dialogView;
}
