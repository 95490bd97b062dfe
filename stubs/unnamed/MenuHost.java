// Stand-in for the engine's context menu of a page (its populator): the tab and activity it opened
// in, the page's params, the native delegate, the profile, and whether media open in the browser's
// own viewer (the engine's viewer isn't rebuilt here: opening it does nothing).
package unnamed;

import android.app.Activity;

import org.chromium.chrome.browser.contextmenu.ContextMenuNativeDelegateImpl;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.embedder_support.contextmenu.ContextMenuParams;
import org.chromium.ui.base.WindowAndroid;

public class MenuHost {
    public ContextMenuTab tab;
    public ContextMenuParams params;
    public ContextMenuNativeDelegateImpl nativeDelegate;
    public Activity activity;
    public Profile profile;
    public boolean openInternally;

    public Profile getProfile() {
        return profile;
    }

    /** The window that shows the page. */
    public WindowAndroid getWindow() {
        return tab.getWebContents().x1();
    }

    public void openMediaViewer() {}
}
