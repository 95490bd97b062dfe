/*
 * Decides whether a window qualifies for a feature and notifies observers of state changes.
 * isEligible checks the session, the window held by windowState, that window's activity and a
 * feature switch, then computes and caches a per-window result. notifyObservers calls
 * onStateChanged on each registered listener.
 */
package unnamed;

import android.app.Activity;

import org.chromium.base.ApplicationStatus;
import org.chromium.components.prefs.PrefChangeRegistrar;
import org.chromium.ui.base.WindowAndroid;

public final class WindowStateHelper {
    public ConfigSource configSource;
    public SessionHandle session;
    public ActionHandler actionHandler;
    public ObserverGroup listeners;
    public StateCallback stateCallback;
    public PrefChangeRegistrar prefChangeRegistrar;
    public ColorProvider colorProvider;
    public Dispatcher dispatcher;
    public WindowEligibilityState windowState;
    public jha profileSource;

    /**
     * Returns false without touching the cache while the session, window or activity is missing or
     * FeatureChecks.isEnabled fails, so the cache is filled only on a call where all of these
     * pass. Later calls return the cached value without rechecking DeviceChecks or isSupported.
     */
    public final boolean isEligible() {
        final SessionHandle session = this.session;
        if (session == null) {
            return false;
        }
        final WindowEligibilityState windowState = this.windowState;
        final WindowAndroid window = windowState.windowAndroid;
        if (window == null) {
            return false;
        }
        final Activity activity = (Activity) window.u().get();
        if (activity == null) {
            return false;
        }
        if (!FeatureChecks.isEnabled(false)) {
            return false;
        }
        // computed once and cached; the listener is registered on first computation
        if (windowState.cachedEligible == null) {
            windowState.cachedEligible = !DeviceChecks.isRestricted(activity) && FeatureChecks.isSupported(window);
            if (!windowState.listenerRegistered) {
                ApplicationStatus.g(windowState.activityStateListener);
                windowState.listenerRegistered = true;
            }
        }
        return windowState.cachedEligible;
    }

    /**
     * Passes the observer group as both arguments to DimensionUtils.iterate and calls
     * onStateChanged on each WindowStateObserver that the iterator yields.
     */
    public final void notifyObservers() {
        final ObserverGroup listeners = this.listeners;
        final ObserverIterator iterator = DimensionUtils.iterate(listeners, listeners);
        while (iterator.hasNext()) {
            ((WindowStateObserver) iterator.next()).onStateChanged();
        }
    }
}
