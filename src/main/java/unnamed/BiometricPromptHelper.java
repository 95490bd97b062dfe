/*
 * Passes the allowed-authenticator bit flags unchanged to
 * BiometricPrompt.Builder.setAllowedAuthenticators.
 */
package unnamed;

import android.hardware.biometrics.BiometricPrompt;

public abstract class BiometricPromptHelper {
    public static void setAllowedAuthenticators(BiometricPrompt.Builder builder, int i) {
        builder.setAllowedAuthenticators(i);
    }
}
