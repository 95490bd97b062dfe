// Stand-in for the engine's toolbar manager of the browser activity: holds what the toolbar works
// with (the tab model selector, the menu, the location bar, the window...) and the state that the
// toolbar's tasks (ViewTask) hand it; it redraws or lays out the toolbar's view when they ask. Their
// other updates (the extra button, the controls' state, a shown new tab page) change nothing here.
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import java.util.function.Supplier;

import org.chromium.chrome.browser.ActivityTabProvider;
import org.chromium.chrome.browser.toolbar.LocationBarModel;
import org.chromium.ui.base.WindowAndroid;

public class ActivityComponent {
    /** The tab model selector. */
    public final jha selectorSupplier = new jha();
    public ActivityContext activity;
    public WindowAndroid windowAndroid;
    public Supplier profileSupplier;
    public ActivityTabProvider activityTabProvider;
    public LocationBarModel locationBarModel;
    public Object locationBarState;
    public ToolbarHint toolbarHint;
    public ShareTiming shareStartTime;
    public ActionSink actionSink;
    public TabCreatorSupplier tabCreatorManagerSupplier;
    public ValueAnimator scrollAnimator;
    public boolean destroyed;
    public MenuButtonController menuButtonController;
    public boolean adaptiveButtonEnabled;
    public final ButtonStateTracker buttonStateTracker = new ButtonStateTracker();
    public PromoController promoController;
    public Object pendingPromo;
    public UpdateBatcher updateBatcher;
    /** The layout's state (the engine's layout type). */
    public final jha layoutStateSupplier = new jha();
    public LayoutStateObserver layoutStateObserver;
    /** The toolbar's view. */
    public View toolbarView;

    public void updateAdaptiveButton() {}

    public void refreshToolbar() {
        if (toolbarView != null) toolbarView.invalidate();
    }

    public void updateControls() {
        if (toolbarView != null) toolbarView.requestLayout();
    }

    public void setControlsState(int state) {}

    public void onNewTabPageShown() {}
}
