// Stand-in for the engine's sign-out request: the manager, the reason and what runs once done.
package unnamed;

import org.chromium.chrome.browser.signin.services.SigninManager;

public final class SignOutRequest {
    public SigninManager signinManager;
    public int reason;
    public Runnable completion;
}
