/*
 * One Runnable type that carries many separate toolbar and activity actions; its byte taskId picks
 * which action run performs. Ids 0 through 15 each have a case, and any other id, including the 16
 * that case 11 creates, takes the default branch. Every action reads and changes state on the
 * shared ActivityComponent owner, which must be set before run. Some cases create further tasks or
 * observers that hold the same owner. Others return early when a needed object is null, so a
 * missing part makes that action do nothing.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;

import java.util.HashSet;

import org.chromium.base.DeviceInfo;
import org.chromium.base.shared_preferences.SharedPreferencesManager;
import org.chromium.chrome.browser.ActivityTabProvider;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.toolbar.LocationBarModel;
import org.chromium.components.browser_ui.bottomsheet.BottomSheetController;
import org.chromium.components.browser_ui.bottomsheet.BottomSheetControllerProvider;
import org.chromium.content.browser.webcontents.WebContentsImpl;
import org.chromium.content_public.browser.WebContents;
import org.chromium.ui.base.WindowAndroid;
import org.chromium.url.GURL;

public final class ViewTask implements Runnable {
    public final byte taskId;
    public ActivityComponent owner;

    /**
     * taskId is fixed at construction, while owner is assigned afterwards.
     */
    public ViewTask(final byte taskId) {
        this.taskId = taskId;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0:
                owner.updateAdaptiveButton();
                return;
            case 1: {
                // Records the location bar model's g() value, the owner's location bar state and
                // the model's m field.
                LocationBarRecorder tracker = LocationBarRecorder.getInstance();
                LocationBarModel model = owner.locationBarModel;
                tracker.record(model.g(), owner.locationBarState, model.m);
                return;
            }
            case 2: {
                // A null hint means nothing to dismiss.
                ToolbarHint hint = owner.toolbarHint;
                if (hint != null) {
                    hint.dismiss();
                }
                return;
            }
            case 3:
                owner.refreshToolbar();
                return;
            case 4: {
                WindowAndroid windowAndroid = owner.windowAndroid;
                // A missing URL or one whose a field is empty ends the action before the event is
                // sent or anything is shown.
                GURL currentUrl = owner.locationBarModel.l().a;
                if (currentUrl == null || currentUrl.a.isEmpty()) {
                    return;
                }

                Profile profile = (Profile) owner.profileSupplier.get();
                // The event goes to the current profile's registry bridge before the flow is
                // built.
                BridgeFactory.createRegistryBridge(profile).notifyEvent("send_tab_to_self_omnibox_used");

                Tab tab = owner.activityTabProvider.get();
                // Without an active tab the flow gets an empty title.
                String title = tab != null ? tab.getTitle() : "";
                ActivityContext activity = owner.activity;
                String url = currentUrl.k();
                BottomSheetController bottomSheetController = BottomSheetControllerProvider.from(windowAndroid);
                UserDataKey key = TrialParamKeys.PARAMS_KEY;
                UserDataHost host = windowAndroid.D;
                // getClass here only forces a NullPointerException when key is null.
                key.getClass();
                ParamsSupplier supplier = ((ParamsSupplier) host.get(key));
                // fieldTrialParams stays null when the window's user data has no supplier for the
                // key.
                TrialParams fieldTrialParams = null;
                if (supplier != null) {
                    fieldTrialParams = (TrialParams) supplier.get();
                }
                ActivityTabProvider activityTabProvider = owner.activityTabProvider;
                ActivityContext activityContext = owner.activity;
                ShareDelegateRegistry shareDelegateSupplier = ShareDelegateRegistry.getInstance();
                ShareTiming shareStartTime = owner.shareStartTime;
                ActionSink tabModelSelectorSupplier = owner.actionSink;
                TabCreatorSupplier tabCreatorManagerSupplier = owner.tabCreatorManagerSupplier;
                // The final argument 3 is passed through to SendTabFlow unchanged, and show is
                // called on the new flow right away.
                new SendTabFlow(
                        activity,
                        windowAndroid,
                        url,
                        title,
                        bottomSheetController,
                        profile,
                        fieldTrialParams,
                        activityTabProvider,
                        activityContext,
                        shareDelegateSupplier,
                        shareStartTime,
                        tabModelSelectorSupplier,
                        tabCreatorManagerSupplier,
                        3).show();
                return;
            }
            case 5: {
                // An animation already running is cancelled first, so only one animator drives the
                // scroll.
                ValueAnimator existingAnimator = owner.scrollAnimator;
                if (existingAnimator != null) {
                    existingAnimator.cancel();
                }
                Tab currentTab = owner.activityTabProvider.get();
                // Native pages and tabs without web contents are left alone.
                if (currentTab == null || currentTab.isNativePage()) {
                    return;
                }
                WebContents webContents = currentTab.getWebContents();
                if (webContents == null) {
                    return;
                }
                WebContentsImpl webContentsImpl = (WebContentsImpl) webContents;

                ScrollCoordinates mActiveModel = webContentsImpl.x;
                // The raw scroll position is converted and rounded down to whole pixels.
                int scrollY = (int) Math.floor(mActiveModel.convert(mActiveModel.rawScrollY));
                int distance = mActiveModel.getScrollDistance();
                if (distance <= 0) {
                    return;
                }
                // The viewport height is clamped to at least 1, so maxScroll is always positive.
                int viewportHeight = Math.max(1, mActiveModel.getViewportHeight());
                int maxScroll = viewportHeight << 1;
                // Jump closer first so the animation never covers more than two viewports.
                if (distance > maxScroll) {
                    // For example, with a viewport of 1000 and a distance of 3500, N0().g is
                    // called with the current scrollY and 2000, and the animation then covers only
                    // 2000.
                    webContents.N0().g(scrollY, maxScroll);
                    distance = maxScroll;
                }
                // Duration is 250 ms plus one ms per 40 density-independent pixels, capped at 450.
                // For example, 2000 px at density 2.5 is 800 dp, giving 270 ms, while 9000 px at
                // density 1 gives 475, capped to 450.
                long duration = Math.min(
                        450,
                        250 + Math.round(distance / owner.activity.getResources().getDisplayMetrics().density / 40.0f));
                // The animator counts down from distance to 0. The listener gets the starting
                // scrollY, the tab and the web contents to apply each step.
                ValueAnimator animator = ValueAnimator.ofInt(distance, 0);
                animator.setDuration(duration);
                animator.setInterpolator(Interpolators.DECELERATE);
                ScrollAnimationListener listener = new ScrollAnimationListener();
                listener.owner = owner;
                listener.tab = currentTab;
                listener.webContents = webContents;
                listener.scrollY = scrollY;
                animator.addUpdateListener(listener);
                // Stored on owner so that a later run of case 5 can cancel it.
                owner.scrollAnimator = animator;
                animator.start();
                return;
            }
            case 6:
                // Runs only while owner is not destroyed and a menu handler exists.
                if (!owner.destroyed && owner.menuButtonController != null
                        && owner.menuButtonController.getMenuHandler() != null) {
                    MenuHandler menuHandler = owner.menuButtonController.getMenuHandler();
                    // Reads as (not toggleable and DeviceInfo.d() false) or not showing. So a
                    // non-toggleable menu with d() false is shown again even when already open,
                    // and every other case shows when closed and hides when open.
                    if (!menuHandler.toggleable && !DeviceInfo.d() || !menuHandler.isShowing()) {
                        menuHandler.show();
                    } else {
                        menuHandler.hide();
                    }
                }
                return;
            case 7:
                owner.updateControls();
                return;
            case 8:
                // Updates only when the stored preference value is exactly 10 and the adaptive
                // button is enabled.
                if (SharedPreferencesManager.e("Chrome.AdaptiveToolbarCustomization.Settings") == 10
                        && owner.adaptiveButtonEnabled) {
                    owner.updateAdaptiveButton();
                }
                return;
            case 9:
                // Passes state 31 with false to the button state tracker.
                owner.buttonStateTracker.setState(31, false);
                return;
            case 10: {
                PromoController promoController = owner.promoController;
                if (promoController != null) {
                    promoController.view.setDelegate(null);
                }
                // The pending promo is cleared even when there is no promo controller.
                owner.pendingPromo = null;
                return;
            }
            case 11: {
                // Id 0x10 is 16, which no case matches, so the deferred task takes the default
                // branch.
                ViewTask deferredTask = new ViewTask((byte) 0x10);
                deferredTask.owner = owner;
                // Runs at once when nothing holds startup back, otherwise waits in the queue.
                if (StartupTaskQueue.pendingCount == 0) {
                    deferredTask.run();
                } else {
                    StartupTaskQueue.tasks.add(deferredTask);
                }
                return;
            }
            case 12: {
                UpdateBatcher payload = owner.updateBatcher;
                if (payload == null) {
                    return;
                }
                HashSet targets = payload.pendingItems;
                // Nothing happens while the batcher is paused or has nothing pending.
                if (payload.state.paused || targets.isEmpty()) {
                    return;
                }

                // The scheduled flush is cancelled and the pending set emptied before flush is
                // called, so this immediate flush replaces the scheduled one.
                payload.handler.removeCallbacks(payload.flushTask);
                targets.clear();
                payload.flush();
                return;
            }
            case 13:
                if (!owner.destroyed && owner.menuButtonController != null
                        && owner.menuButtonController.getMenuHandler() != null) {
                    MenuHandler menuHandler = owner.menuButtonController.getMenuHandler();
                    // The menu is always hidden first and shown again only if shouldReshow is set.
                    menuHandler.hide();
                    if (menuHandler.shouldReshow) {
                        menuHandler.show();
                    }
                }
                return;
            case 14: {
                LayoutStateObserver observer = new LayoutStateObserver();
                observer.owner = owner;
                // The observer starts with the supplier's current value as lastState and is stored
                // on owner before it is registered.
                observer.lastState = owner.layoutStateSupplier.get();
                owner.layoutStateObserver = observer;
                owner.layoutStateSupplier.addObserver(observer);
                return;
            }
            case 15:
                // Sets the controls state to 2.
                owner.setControlsState(2);
                return;
            default: {
                // A finishing or destroyed activity ends the action before the tab is read.
                Activity activity = owner.activity;
                if (activity.isFinishing() || activity.isDestroyed()) return;
                Tab tab = owner.activityTabProvider.get();
                // Continues only when an active tab exists and NtpUrls.isNtpUrl accepts its URL.
                if (tab == null || !NtpUrls.isNtpUrl(tab.getUrl())) {
                    return;
                }
                owner.onNewTabPageShown();
                return;
            }
        }
    }
}
