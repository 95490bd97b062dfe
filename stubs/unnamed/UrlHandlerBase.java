// Stand-in for the engine's new tab page navigation delegate: the activity, profile, navigator, tab
// creator and tab that a page of the new tab page opens urls through.
package unnamed;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tab.TabImpl;

public class UrlHandlerBase {
    public final ChromeTabbedActivity activity;
    public final Profile profile;
    public final UrlNavigator urlNavigator;
    public final TabLauncher tabLauncher;
    public final TabImpl tab;

    public UrlHandlerBase(ChromeTabbedActivity activity, Profile profile, UrlNavigator urlNavigator,
            TabLauncher tabLauncher, TabImpl tab) {
        this.activity = activity;
        this.profile = profile;
        this.urlNavigator = urlNavigator;
        this.tabLauncher = tabLauncher;
        this.tab = tab;
    }
}
