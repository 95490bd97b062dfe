// Stand-in for the engine's web sign-in tracker: the handle of its native side (a), which a()
// destroys.
package org.chromium.chrome.browser.signin.services;

public class WebSigninTrackerBridge {
    public long a;

    /** destroy. */
    public void a() {
        a = 0;
    }
}
