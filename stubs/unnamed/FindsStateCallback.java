// Stand-in for the engine's callback of the Finds state: the menu's entry shows while the state is
// true, with the tabs that the source builds; installOnResult tells that this check set it up.
package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.profiles.Profile;

public final class FindsStateCallback implements Callback<Boolean> {
    public FindsMenu menu;
    public ChromeTabbedActivity activity;
    public TabSource tabModel;
    public boolean installOnResult;
    public Profile profile;

    @Override
    public void onResult(Boolean enabled) {
        menu.shown = enabled;
        menu.installed = installOnResult;
        if (enabled) menu.tabs = tabModel.buildTabs();
    }
}
