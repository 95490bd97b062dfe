// Stand-in for the engine's identity services provider: the identity and sign-in managers of a
// profile (sign-in is not rebuilt; see their stand-ins).
package unnamed;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.signin.services.SigninManager;
import org.chromium.components.signin.identitymanager.IdentityManager;

public final class IdentityServices {
    private static final IdentityServices sInstance = new IdentityServices();
    private final IdentityManager mIdentityManager = new IdentityManager();
    private final SigninManager mSigninManager = new SigninManager();

    public static IdentityServices get() {
        return sInstance;
    }

    public IdentityManager getIdentityManager(Profile profile) {
        return mIdentityManager;
    }

    public SigninManager getSigninManager(Profile profile) {
        return mSigninManager;
    }
}
