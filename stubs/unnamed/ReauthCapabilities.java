// Stand-in for the engine's check of the device's reauthentication means.
package unnamed;

import android.hardware.biometrics.BiometricManager;
import android.os.Build;

public final class ReauthCapabilities {
    /** Whether the device can check the user by a strong biometric (fingerprint or face). */
    public static boolean hasBiometricOnly() {
        return Build.VERSION.SDK_INT >= 30
                && AppContext.applicationContext.getSystemService(BiometricManager.class).canAuthenticate(
                        BiometricManager.Authenticators.BIOMETRIC_STRONG)
                == BiometricManager.BIOMETRIC_SUCCESS;
    }
}
