/*
 * Creates or destroys the tab grid IPH manager, depending on whether the controller's show
 * condition holds. In the show branch it builds a TabGridIphManager, cross-links it with its tab
 * observer, tab model observer and callback holder, and builds its dialog coordinator. It then
 * registers the observers, stores the manager in controller.iphManager, and shows it for the
 * current tab model now or once the init tracker is initialized. In the teardown branch it
 * unregisters each of those observers, dismisses the dialog, destroys optional helpers and clears
 * controller.iphManager. Teardown reads controller.iphManager without a null check, so it expects
 * an earlier run of the show branch.
 */
package unnamed;

import android.animation.Animator;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.chromium.base.TraceEvent;
import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.tab_ui.TabContentManager;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.components.browser_ui.widget.IphDialogView;
import org.chromium.ui.modelutil.PropertyModel;

// Builds the tab grid IPH dialog when it is enabled, and tears it down when it is not.
public final class IphDialogShowTask implements Runnable {
    /**
     * Supplies every dependency the manager receives and is where the built manager is stored.
     */
    public TabGridIphController controller;

    @Override
    public final void run() {
        TabGridIphController controller = this.controller;
        InitTracker initTracker = controller.initTracker;
        if (controller.showCondition.isSatisfied()) {
            ChromeTabbedActivity activity = controller.activity;
            jha tabModelSupplier = controller.tabModelHolder.tabModelSupplier;
            TabObserverRegistry tabObserverRegistry = controller.tabObserverRegistry;
            ScrimManager scrimManager = controller.scrimManager;
            DialogManager dialogManager = controller.dialogManager;
            BrowserControlsManager browserControlsManager = controller.browserControlsManager;
            TabContentManager tabContentManager = controller.tabContentManager;
            ViewGroup rootView = activity.findViewById(2130773000);
            LayoutHandle layoutHandle = controller.layoutManager.getLayout(false);
            BackPressManager backPressManager = controller.backPressManager;
            AppMenuHandler appMenuHandler = controller.appMenuHandler;
            jha modalStateSupplier = controller.modalStateSupplier;
            CustomViewManager customViewManager = controller.customViewManager;
            WindowStateProvider windowStateProvider = controller.windowStateProvider;
            InsetObserver insetObserver = controller.insetObserver;
            // The manager and its observers point to each other, so the manager can later
            // unregister the exact objects it registered.
            TabGridIphManager manager = new TabGridIphManager();
            IphTabObserver tabObserver = new IphTabObserver();
            tabObserver.manager = manager;
            manager.tabObserver = tabObserver;
            IphTabModelObserver tabModelObserver = new IphTabModelObserver();
            tabModelObserver.manager = manager;
            manager.tabModelObserver = tabModelObserver;
            manager.actionQueue = new ActionQueue();
            IphTabModelCallback tabModelCallback = new IphTabModelCallback();
            tabModelCallback.manager = manager;
            // The same wrapper is added to the tab model supplier below and removed from it in
            // teardown, which only works because it is one shared object.
            CallbackWrapper callbackWrapper = manager.tabModelCallback = new CallbackWrapper(tabModelCallback);
            manager.visibilitySupplier = PreferenceDataStoreFactory.create();
            manager.availabilitySupplier = PreferenceDataStoreFactory.create();
            manager.activity = activity;
            manager.initTracker = initTracker;
            manager.tabModelSupplier = tabModelSupplier;
            manager.tabObserverRegistry = tabObserverRegistry;
            manager.scrimManager = scrimManager;
            manager.dialogManager = dialogManager;
            manager.browserControlsManager = browserControlsManager;
            manager.tabContentManager = tabContentManager;
            manager.rootView = rootView;
            manager.layoutHandle = layoutHandle;
            manager.backPressManager = backPressManager;
            manager.appMenuHandler = appMenuHandler;
            manager.insetObserver = insetObserver;
            IphCallbackDelegate callbackDelegate = new IphCallbackDelegate();
            callbackDelegate.manager = manager;
            CallbackRegistry callbackRegistry = new CallbackRegistry();
            callbackRegistry.callbacks = new HashMap<>();
            callbackRegistry.delegate = callbackDelegate;
            manager.callbackRegistry = callbackRegistry;
            IphDialogCoordinator dialogCoordinator = new IphDialogCoordinator();
            // try-with-resources ends the trace span when the block exits, even if inflation or a
            // resource lookup throws.
            try (TraceEvent event = TraceEvent.scoped("TabGridIphDialogCoordinator.constructor", null)) {
                // Inflated with no parent; setParentView attaches it later, and teardown detaches
                // it with setParentView(null).
                IphDialogView view = (IphDialogView) LayoutInflater.from(activity).inflate(2131624478, null, false);
                dialogCoordinator.dialogView = view;
                String title = activity.getString(2132020663);
                String description = activity.getString(2132020660);
                view.a(ResourceDrawables.getDrawable(activity, 2131297577), title, description);
                dialogCoordinator.dialogManager = dialogManager;
                IphDialogController dialogController = new IphDialogController();
                dialogController.dialogManager = dialogManager;
                dialogController.coordinator = dialogCoordinator;
                // The model starts with every dialog key present, then fills in the controller,
                // the button text, the custom view and the touch-outside flag.
                Map map = PropertyModel.b(Arrays.asList(DialogProperties.ALL_KEYS));
                map.put(DialogProperties.CONTROLLER, dialogController);
                map.put(DialogProperties.CANCEL_ON_TOUCH_OUTSIDE, Boolean.TRUE);
                map.put(DialogProperties.POSITIVE_BUTTON_TEXT, activity.getString(2132021451));
                map.put(DialogProperties.CUSTOM_VIEW, view);
                dialogCoordinator.model = new PropertyModel(map, 0);
                IphLayoutListener layoutListener = new IphLayoutListener();
                layoutListener.dialogView = view;
                dialogCoordinator.layoutListener = layoutListener;
            }
            manager.dialogCoordinator = dialogCoordinator;
            // Observers are registered only after the manager is fully wired, so no callback sees
            // it half built.
            tabObserverRegistry.observers.addObserver(tabObserver);
            tabModelSupplier.addObserver(callbackWrapper, 1);
            manager.modalStateSupplier = modalStateSupplier;
            manager.customViewManager = customViewManager;
            manager.windowStateProvider = windowStateProvider;
            controller.iphManager = manager;
            // If the tracker is already initialized, the dialog is shown for the current model
            // right away, and the return skips the teardown code.
            if (initTracker.initialized) {
                manager.showForModel(((TabModelSelectorBase) controller.selectorSupplier.get()).getCurrentModel());
                return;
            }
            // Otherwise DeferredIphInit runs once the tracker reports initialization.
            DeferredIphInit deferredInit = new DeferredIphInit();
            deferredInit.controller = controller;
            initTracker.runWhenInitialized(deferredInit);
            return;
        }
        TabGridIphManager manager = controller.iphManager;
        manager.tabObserverRegistry.observers.removeObserver(manager.tabObserver);
        jha tabModelSupplier = manager.tabModelSupplier;
        // The supplier may not hold a tab model yet, so the observer is removed only from a model
        // that exists.
        TabModel tabModel = (TabModel) tabModelSupplier.value;
        if (tabModel != null) {
            tabModel.h0(manager.tabModelObserver);
        }
        tabModelSupplier.removeObserver(manager.tabModelCallback);
        InsetsBinding insetsBinding = manager.insetsBinding;
        if (insetsBinding != null) {
            insetsBinding.source.removeObserver(insetsBinding.observer);
        }
        // Clearing the registered callbacks keeps pending ones from reaching a destroyed manager.
        manager.callbackRegistry.callbacks.clear();
        IphDialogCoordinator dialogCoordinator = manager.dialogCoordinator;
        dialogCoordinator.dialogManager.dismissDialog(dialogCoordinator.model, 10);
        dialogCoordinator.dialogView.b();
        dialogCoordinator.setParentView(null);
        // The tab list coordinator and the animation helper may never have been created, so each
        // is torn down only when present.
        TabListCoordinator tabListCoordinator = manager.tabListCoordinator;
        if (tabListCoordinator != null) {
            tabListCoordinator.viewHolder.controller.destroy();
            tabListCoordinator.owner.remove(tabListCoordinator);
        }
        DialogAnimationHelper animationHelper = manager.animationHelper;
        if (animationHelper != null) {
            jha helperModelSupplier = animationHelper.tabModelSupplier;
            ObserverHost observerHost = animationHelper.observerHost;
            if (observerHost != null) {
                observerHost.observers.removeObserver(animationHelper.tabObserver);
            }
            Animator animator = animationHelper.animator;
            if (animator != null) {
                // Cancelling a running animator stops it from firing further updates after
                // teardown.
                animator.cancel();
            }
            helperModelSupplier.removeObserver(animationHelper.modelCallback);
            TabModelSelectorBase selectorHost = (TabModelSelectorBase) helperModelSupplier.value;
            if (selectorHost != null) {
                selectorHost.removeObserver(animationHelper.selectorObserver);
            }
            animationHelper.layoutSupplier.removeObserver(animationHelper.layoutObserver);
            MenuObserverHost menuHost = (MenuObserverHost) animationHelper.menuSupplier.get();
            if (menuHost != null) {
                menuHost.removeListener(animationHelper.menuListener);
            }
            // Nulling the helper ensures it is not torn down twice.
            manager.animationHelper = null;
        }
        // Cleared last, after every registration the manager holds has been removed.
        controller.iphManager = null;
    }
}
