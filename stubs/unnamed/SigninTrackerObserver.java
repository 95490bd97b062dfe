// Stand-in for the engine's observer that the native web sign-in tracker tells of its result.
package unnamed;

import org.chromium.chrome.browser.signin.services.WebSigninTrackerBridge;

public final class SigninTrackerObserver {
    public WebSigninTrackerBridge bridge;
    public SigninResultListener listener;

    public void onResult(boolean signedIn) {
        listener.onResult(bridge, signedIn);
    }
}
