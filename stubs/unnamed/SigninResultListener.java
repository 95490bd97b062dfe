// Stand-in for the engine's handler of a web sign-in tracker's result: the controller's tracker,
// if it is still this one, is destroyed and dropped, and the callback is told the result.
package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.signin.services.WebSigninTrackerBridge;

public final class SigninResultListener {
    public SigninTrackerController controller;
    public Callback callback;

    public void onResult(WebSigninTrackerBridge tracker, boolean signedIn) {
        if (controller.tracker != tracker) return;
        tracker.a();
        controller.tracker = null;
        callback.onResult(signedIn);
    }
}
