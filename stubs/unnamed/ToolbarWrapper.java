// Stand-in for appcompat's toolbar widget wrapper (the code's name for it): the window callback
// that its menu items go to, and whether its menu is prepared.
package unnamed;

import android.view.Window;

public class ToolbarWrapper {
    public Window.Callback windowCallback;
    public boolean menuPrepared;
}
