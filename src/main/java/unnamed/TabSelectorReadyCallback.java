package unnamed;

import java.util.Set;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.ChromeTabbedActivity;

public final class TabSelectorReadyCallback implements Callback {
    public FollowUpTask action;
    public boolean flag;

    @Override
    public final void onResult(Object obj) {
        boolean z = flag;
        FollowUpTask followUp = action;
        TabModelSelectorBase selector = (TabModelSelectorBase) obj;
        Set set = ChromeTabbedActivity.j3;
        // The selector is prepared only when flag is set, and followUp always runs afterwards.
        if (z) {
            TabSelectorInit.prepare(selector);
        }
        followUp.run();
    }
}
