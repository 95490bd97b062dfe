// Stand-in for the engine's follower of the current tab model: the help then shows for it.
package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tabmodel.TabModel;

public class IphTabModelCallback implements Callback {
    public TabGridIphManager manager;

    @Override
    public void onResult(Object model) {
        manager.showForModel((TabModel) model);
    }
}
