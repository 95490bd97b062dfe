/*
 * Dispatches one URL, wrapped in LoadUrlParams with code 2, to the tab launcher, URL navigator,
 * window launcher or offline page bridge, based on a flag and a disposition code. It uses the
 * activity, profile, tab, launcher and navigator held by UrlHandlerBase.
 */
package unnamed;

import J.N;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.offlinepages.OfflinePageBridge;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.content_public.browser.LoadUrlParams;
import org.chromium.content_public.browser.WebContents;

public final class UrlOpenHandler extends UrlHandlerBase {
    public UrlOpenHandler(ChromeTabbedActivity activity, Profile profile, UrlNavigator navigationHandler, TabLauncher tabModelSelector, TabImpl tab) {
        super(activity, profile, navigationHandler, tabModelSelector, tab);
    }

    public final void openUrl(String url, int disposition, boolean openInIncognito) {
        LoadUrlParams params = new LoadUrlParams(2, url);
        TabLauncher tabModel = this.tabLauncher;
        Profile profile = this.profile;
        TabImpl tab = this.tab;
        // The flag overrides the disposition: with it set, every code creates a tab with code 14.
        if (openInIncognito) {
            tabModel.createTab(params, 14, tab, profile.i());
            return;
        }
        UrlNavigator navHandler = this.urlNavigator;
        // Codes other than 1, 3, 4, 6, 7 and 8 return without doing anything.
        switch (disposition) {
            case 1:
                navHandler.loadUrl(params, profile.i());
                return;
            case 3:
            case 4:
                // Disposition 3 becomes code 4 and disposition 4 becomes code 5 in the createTab
                // call.
                tabModel.createTab(params, disposition == 3 ? 4 : 5, tab, profile.i());
                return;
            case 6:
                WindowLauncher factory = WindowLauncherProvider.get();
                int tabId = tab.V;
                WindowModeChecker wm = WindowModeChecker.INSTANCE;
                ChromeTabbedActivity activity = this.activity;
                // Passes the tab's id, the negation of WindowModeChecker's answer for this
                // activity, and a value read from the tab, to open the URL in another window.
                factory.openInWindow(activity, params, null, tabId, !wm.isEnabledFor(activity), tab.c.g(), false);
                return;
            case 7:
                OfflinePageBridge bridge = OfflinePageBridge.a(profile);
                WebContents wc = tab.j;
                // Hands the tab's web contents, the URL and the namespace string ntp_suggestions
                // to native code through the bridge's a field.
                N.VIJOOOO(0, 65535, bridge.a, wc, "ntp_suggestions", url, "");
                return;
            case 8:
                // This matches case 1, except that it passes true where case 1 passes profile.i().
                navHandler.loadUrl(params, true);
                return;
            default:
                return;
        }
    }
}
