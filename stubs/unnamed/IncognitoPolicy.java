// Stand-in for the engine's incognito reauthentication manager: whether the device can check the
// user (fingerprint, face or screen lock), whether a policy manages screenshots, and the
// activity's reauthenticator (manager).
package unnamed;

import android.app.Activity;
import android.hardware.biometrics.BiometricManager;
import android.os.Build;

import org.chromium.chrome.browser.profiles.Profile;

public class IncognitoPolicy {
    public final Reauthenticator manager;

    public IncognitoPolicy(Activity activity) {
        manager = new Reauthenticator(activity);
    }

    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= 30
                && AppContext.applicationContext.getSystemService(BiometricManager.class).canAuthenticate(
                        BiometricManager.Authenticators.BIOMETRIC_STRONG
                                | BiometricManager.Authenticators.DEVICE_CREDENTIAL)
                == BiometricManager.BIOMETRIC_SUCCESS;
    }

    /** Whether a policy blocks the profile's incognito screenshots. */
    public static boolean isManagedByPolicy(Profile profile) {
        return profile.prefs.e("incognito.block_screenshots");
    }
}
