package unnamed;

import java.util.Set;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.ChromeTabbedActivity;

public final class TabSelectorReadyCallback implements Callback {
    public FollowUpTask action;
    public boolean flag;

    @Override
    public final void onResult(Object obj) {
        TabModelSelectorBase selector = (TabModelSelectorBase) obj;
        Set set = ChromeTabbedActivity.j3;
        // The selector is prepared only when flag is set, and action always runs afterwards.
        if (flag) {
            TabSelectorInit.prepare(selector);
        }
        action.run();
    }
}
