package unnamed;

import android.app.Activity;
import android.hardware.biometrics.BiometricManager;

import androidx.preference.Preference;

import org.chromium.chrome.R;

/**
 * Turning the incognito lock on or off asks for the user first (by biometric alone when the
 * biometric-only switch is on); the choice is stored once the device confirms the user.
 */
public final class ReauthListener implements Preference.OnPreferenceChangeListener {
    public ReauthController controller;
    public Activity activity;

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        boolean on = (Boolean) newValue;
        authenticate(activity, controller.policy.manager, () -> {
            ProfilePrefs.get(controller.profile).setBoolean(ReauthController.LOCK, on);
            controller.preference.X(on);
        });
        return false;
    }

    /** Asks the device for the user (by biometric alone when the biometric-only switch is on), then runs onSuccess. */
    public static void authenticate(Activity activity, Reauthenticator manager, Runnable onSuccess) {
        int authenticators = BareSharedPrefs.prefs.getBoolean("Bare.Incognito.BiometricOnly", false)
                ? BiometricManager.Authenticators.BIOMETRIC_STRONG
                : BiometricManager.Authenticators.BIOMETRIC_STRONG | BiometricManager.Authenticators.DEVICE_CREDENTIAL;
        manager.authenticate(activity.getString(R.string.incognito_reauth_prompt_title), authenticators, onSuccess);
    }
}
