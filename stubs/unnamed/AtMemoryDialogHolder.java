// Stand-in for the engine's @memory dialog: its home page, its content (with the page flipper) and
// whether it may be dismissed.
package unnamed;

import android.view.View;

import org.chromium.chrome.browser.ui.autofill.AtMemoryHomeView;

public class AtMemoryDialogHolder {
    public AtMemoryHomeView homeView;
    public View contentView;
    public final jha canDismiss = new jha();
}
