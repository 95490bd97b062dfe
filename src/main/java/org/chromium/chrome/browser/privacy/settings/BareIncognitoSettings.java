/*
 * Builds the incognito settings page from an XML preference resource and wires each entry to
 * stored values. The lock preference is hidden when IncognitoPolicy reports no support; otherwise
 * it gets a ReauthController, an activity holder and a change listener, and the controller is
 * started, started again on each resume, and has its policy manager released on destroy. The
 * screenshot switch is recomputed from its stored flag and the profile's policy at creation and on
 * every start.
 */
package org.chromium.chrome.browser.privacy.settings;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.ListPreference;

import org.chromium.chrome.R;
import org.chromium.chrome.browser.incognito.reauth.IncognitoReauthSettingSwitchPreference;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.settings.ChromeBaseSettingsFragment;
import org.chromium.components.browser_ui.settings.ChromeSwitchPreference;

import unnamed.BareSharedPrefs;
import unnamed.IncognitoPolicy;
import unnamed.PreferenceDataStoreFactory;
import unnamed.PreferencesLoader;
import unnamed.ReauthActivityHolder;
import unnamed.ReauthCapabilities;
import unnamed.ReauthController;
import unnamed.ReauthListener;
import unnamed.SettingChangeListener;
import unnamed.SettingsPageParams;
import unnamed.WipeAfterOptions;
import unnamed.jha;

public class BareIncognitoSettings extends ChromeBaseSettingsFragment {
    public static final SettingsPageParams fragmentInfo =
            new SettingsPageParams(BareIncognitoSettings.class.getName(),
                    R.xml.bare_incognito_preferences, true);

    // Page Model.
    public final jha pageModel = PreferenceDataStoreFactory.create();

    /**
     * Created in M1 and shared with the lock preference's listener; null before M1 runs, which
     * onDestroy and onResume check.
     */
    public ReauthController reauthController;

    @Override
    public final String D() {
        return "bare_incognito";
    }

    @Override
    public final void M1(String rootKey, Bundle savedInstanceState) {
        String title = getString(R.string.bare_incognito_preferences_title);
        pageModel.set(title);
        PreferencesLoader.load(this, R.xml.bare_incognito_preferences);

        IncognitoReauthSettingSwitchPreference pref =
                (IncognitoReauthSettingSwitchPreference) findPreference("incognito_lock");
        Profile profile = getProfile();
        ReauthController controller = new ReauthController();
        reauthController = controller;
        controller.preference = pref;
        controller.profile = profile;
        FragmentActivity hostActivity = getActivity();
        if (!IncognitoPolicy.isSupported()) {
            pref.setVisible(false);
        } else {
            // Biometric-only devices get a biometric-specific title on the same lock switch.
            if (ReauthCapabilities.hasBiometricOnly()) {
                pref.setTitle(hostActivity.getString(R.string.settings_biometric_prompt_ui_title));
            }
            ReauthActivityHolder reauthActivityHolder = new ReauthActivityHolder();
            reauthActivityHolder.activity = hostActivity;
            pref.v0 = reauthActivityHolder;
            ReauthListener listener = new ReauthListener();
            listener.controller = controller;
            listener.activity = hostActivity;
            pref.setOnPreferenceChangeListener(listener);
            controller.start(hostActivity);
        }

        ChromeSwitchPreference biometricOnlyPref =
                (ChromeSwitchPreference) findPreference("bare_incognito_biometric_only");
        if (biometricOnlyPref != null) {
            // Reads the stored boolean, defaulting to false when it was never written.
            biometricOnlyPref.X(
                    BareSharedPrefs.prefs.getBoolean("Bare.Incognito.BiometricOnly", false));
            biometricOnlyPref.setOnPreferenceChangeListener(new SettingChangeListener((byte) 0));
        }

        ChromeSwitchPreference blockScreenshotsPref =
                (ChromeSwitchPreference) findPreference("bare_incognito_block_screenshots");
        if (blockScreenshotsPref != null) {
            updateBlockScreenshotsPreference(blockScreenshotsPref);
            blockScreenshotsPref.setOnPreferenceChangeListener(new SettingChangeListener((byte) 1));
        }

        ListPreference wipeAfterPref =
                (ListPreference) findPreference("bare_incognito_wipe_after");
        if (wipeAfterPref != null) {
            int protoValue = BareSharedPrefs.prefs.getInt("Bare.Incognito.WipeAfter", 0);
            // Validate the stored value against the known option values; fall back to 0 if it
            // is not one of them.
            int hiddenValue = 0;
            // E.g. a stored value equal to one of the four checked option values is kept, while
            // any other value, such as one written by an older option set, is shown as "0".
            for (int i = 0; i < 4; i++) {
                if (WipeAfterOptions.values[i] == protoValue) {
                    hiddenValue = protoValue;
                    break;
                }
            }

            // ListPreference values are strings, so the int is stored as its decimal text.
            wipeAfterPref.setValue(String.valueOf(hiddenValue));
            wipeAfterPref.setOnPreferenceChangeListener(new SettingChangeListener((byte) 2));
        }
    }

    /**
     * A policy-managed profile disables the switch and passes true regardless of the stored flag;
     * otherwise the switch is enabled and follows the flag. E.g. stored false under policy gives a
     * disabled switch passed true with the policy summary.
     */
    public final void updateBlockScreenshotsPreference(ChromeSwitchPreference pref) {
        boolean flagEnabled =
                BareSharedPrefs.prefs.getBoolean("Bare.Incognito.BlockScreenshots", false);
        boolean policyLocked = IncognitoPolicy.isManagedByPolicy(getProfile());
        pref.setEnabled(!policyLocked);
        pref.X(policyLocked || flagEnabled);
        pref.setSummary(
                policyLocked
                        ? R.string.incognito_block_screenshots_policy_summary
                        : R.string.incognito_block_screenshots_summary);
    }

    @Override
    public final jha a() {
        return pageModel;
    }

    @Override
    public final void onDestroy() {
        // Both the controller and its policy may be null here, so each is checked before
        // releasing.
        if (reauthController != null && reauthController.policy != null) {
            reauthController.policy.manager.release();
        }
        super.onDestroy();
    }

    @Override
    public final void onStart() {
        // Recomputed on each start so policy or flag changes made while the page was away show
        // when it returns.
        super.onStart();
        ChromeSwitchPreference pref =
                (ChromeSwitchPreference) findPreference("bare_incognito_block_screenshots");
        if (pref != null) {
            updateBlockScreenshotsPreference(pref);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (reauthController != null) {
            reauthController.start(getActivity());
        }
    }
}
