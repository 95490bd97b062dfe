// Stand-in for the engine's registry of the windows' tab model selectors: the selectors of the
// running tabbed activities.
package unnamed;

import android.app.Activity;

import org.chromium.base.ApplicationStatus;
import org.chromium.chrome.browser.ChromeTabbedActivity;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ApplicationTabModels {
    private static final ApplicationTabModels sInstance = new ApplicationTabModels();

    public static ApplicationTabModels getInstance() {
        return sInstance;
    }

    public Set<TabModelSelectorBase> getSelectors() {
        Set<TabModelSelectorBase> selectors = new LinkedHashSet<>();
        for (Activity activity : ApplicationStatus.a()) {
            if (activity instanceof ChromeTabbedActivity) selectors.add(((ChromeTabbedActivity) activity).selector());
        }
        return selectors;
    }
}
