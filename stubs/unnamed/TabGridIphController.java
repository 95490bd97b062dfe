// Stand-in for the engine's controller of the tab grid's in-product help: what its manager is built
// from, whether the help may show, and the manager it built.
package unnamed;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.tab_ui.TabContentManager;

public class TabGridIphController {
    public interface Condition {
        boolean isSatisfied();
    }

    public static class TabModelHolder {
        public final jha tabModelSupplier = new jha();
    }

    public interface LayoutSource {
        LayoutHandle getLayout(boolean create);
    }

    public Condition showCondition;
    public final InitTracker initTracker = new InitTracker();
    public ChromeTabbedActivity activity;
    public final TabModelHolder tabModelHolder = new TabModelHolder();
    public final TabObserverRegistry tabObserverRegistry = new TabObserverRegistry();
    public ScrimManager scrimManager;
    public DialogManager dialogManager;
    public BrowserControlsManager browserControlsManager;
    public TabContentManager tabContentManager;
    public LayoutSource layoutManager;
    public BackPressManager backPressManager;
    public AppMenuHandler appMenuHandler;
    public final jha modalStateSupplier = new jha();
    public CustomViewManager customViewManager;
    public WindowStateProvider windowStateProvider;
    public InsetObserver insetObserver;
    public ObjectSupplier selectorSupplier;
    public TabGridIphManager iphManager;
}
