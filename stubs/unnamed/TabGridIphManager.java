// Stand-in for the engine's tab grid in-product help: what it was built with, its observers, and
// the tab model it shows for (its model observer follows that model).
package unnamed;

import android.view.ViewGroup;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.tab_ui.TabContentManager;
import org.chromium.chrome.browser.tabmodel.TabModel;

public class TabGridIphManager {
    public IphTabObserver tabObserver;
    public IphTabModelObserver tabModelObserver;
    public ActionQueue actionQueue;
    public CallbackWrapper tabModelCallback;
    public jha visibilitySupplier;
    public jha availabilitySupplier;
    public ChromeTabbedActivity activity;
    public InitTracker initTracker;
    public jha tabModelSupplier;
    public TabObserverRegistry tabObserverRegistry;
    public ScrimManager scrimManager;
    public DialogManager dialogManager;
    public BrowserControlsManager browserControlsManager;
    public TabContentManager tabContentManager;
    public ViewGroup rootView;
    public LayoutHandle layoutHandle;
    public BackPressManager backPressManager;
    public AppMenuHandler appMenuHandler;
    public InsetObserver insetObserver;
    public CallbackRegistry callbackRegistry;
    public IphDialogCoordinator dialogCoordinator;
    public jha modalStateSupplier;
    public CustomViewManager customViewManager;
    public WindowStateProvider windowStateProvider;
    public InsetsBinding insetsBinding;
    public TabListCoordinator tabListCoordinator;
    public DialogAnimationHelper animationHelper;
    public TabModel currentModel;

    public void showForModel(TabModel model) {
        if (currentModel != null) currentModel.h0(tabModelObserver);
        currentModel = model;
        if (model instanceof SelectorTabModel) ((SelectorTabModel) model).Z(tabModelObserver);
    }
}
