/*
 * Keeps at most one WebSigninTrackerBridge per controller for its profile. startTracking first
 * releases any previous bridge. It then builds a new bridge and wires it to an observer that
 * routes results to a SigninResultListener holding this controller and the caller's callback.
 */
package unnamed;

import J.N;

import java.util.Objects;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.signin.services.WebSigninTrackerBridge;
import org.chromium.google_apis.gaia.CoreAccountId;

public final class SigninTrackerController {
    public final Profile profile;
    public final byte type;
    public WebSigninTrackerBridge tracker;

    public SigninTrackerController(Profile profile, SigninEnvironment environment, int type) {
        this.profile = profile;
        // type is narrowed to a byte, so values outside -128 to 127 wrap.
        this.type = (byte) type;
    }

    /** Replaces any running tracker with a new native tracker for the given account. */
    public final void startTracking(CoreAccountId accountId, Callback callback) {
        // The old bridge is cleared from the field before its replacement exists. A null accountId
        // therefore throws below with tracker already null.
        WebSigninTrackerBridge old = tracker;
        if (old != null) {
            old.a();
            tracker = null;
        }
        SigninResultListener listener = new SigninResultListener();
        listener.controller = this;
        listener.callback = callback;

        WebSigninTrackerBridge tracker = new WebSigninTrackerBridge();
        Objects.requireNonNull(accountId);
        SigninTrackerObserver observer = new SigninTrackerObserver();
        observer.bridge = tracker;
        observer.listener = listener;
        tracker.a = N.JOOO(4, profile, accountId, observer);
        // The field is set only after the bridge's handle is assigned, and the last call receives
        // that same handle.
        this.tracker = tracker;
        N.VJ(205, tracker.a);
    }
}
