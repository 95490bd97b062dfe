/*
 * Checks the incognito settings page against the app's shared preferences and the profile prefs.
 * Switch and list changes are written under the Bare.Incognito keys, and reopening the page reads
 * them back. A managed pref locks the screenshot switch, and the biometric lock is written only
 * after the device prompt succeeds. Robolectric shadows stand in for the biometric manager and the
 * prompt, so each test can set whether the device can authenticate.
 */
package org.chromium.chrome.browser.privacy.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;

import androidx.preference.ListPreference;
import androidx.preference.TwoStatePreference;

import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.chrome.browser.settings.SettingsPages;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowLooper;

import unnamed.BareSharedPrefs;
import unnamed.ProfilePrefs;

@RunWith(RobolectricTestRunner.class)
public class BareIncognitoSettingsTest {
    @Test
    public void switchesAndWipeTimerStoreAndShowTheirValues() {
        ((ShadowBiometricManager) Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class)))
                .setCanAuthenticate(false);
        BareIncognitoSettings page = SettingsPages.open(BareIncognitoSettings.class, null);
        assertEquals("Incognito", page.a().get());
        // This device can't check the user, so there is no lock.
        assertFalse(page.findPreference("incognito_lock").isVisible());

        page.findPreference("bare_incognito_biometric_only").performClick();
        TwoStatePreference screenshots = page.findPreference("bare_incognito_block_screenshots");
        screenshots.performClick();
        ListPreference wipe = page.findPreference("bare_incognito_wipe_after");
        assertEquals("Never", wipe.getSummary());
        // Calls the change listener directly with "15", the same path a list choice takes. The
        // stored int becomes 15, and on reopening the summary reads "15 minutes".
        wipe.getOnPreferenceChangeListener().onPreferenceChange(wipe, "15");
        assertTrue(BareSharedPrefs.prefs.getBoolean("Bare.Incognito.BiometricOnly", false));
        assertTrue(BareSharedPrefs.prefs.getBoolean("Bare.Incognito.BlockScreenshots", false));
        assertEquals(15, BareSharedPrefs.prefs.getInt("Bare.Incognito.WipeAfter", 0));

        // A freshly opened page proves the values come back from storage rather than from the
        // earlier page's state.
        page = SettingsPages.open(BareIncognitoSettings.class, null);
        assertTrue(page.<TwoStatePreference>findPreference("bare_incognito_biometric_only").isChecked());
        assertTrue(page.<TwoStatePreference>findPreference("bare_incognito_block_screenshots").isChecked());
        assertTrue(page.findPreference("bare_incognito_block_screenshots").isEnabled());
        assertEquals("15 minutes", page.findPreference("bare_incognito_wipe_after").getSummary());
    }

    @Test
    public void wipeTimerOutsideTheChoicesShowsNever() {
        // 7 is not one of the list's values, so the page falls back to the value "0", whose
        // summary is "Never".
        BareSharedPrefs.prefs.edit().putInt("Bare.Incognito.WipeAfter", 7).apply();
        BareIncognitoSettings page = SettingsPages.open(BareIncognitoSettings.class, null);
        assertEquals("0", page.<ListPreference>findPreference("bare_incognito_wipe_after").getValue());
    }

    @Test
    public void screenshotsBlockedByPolicyStayOnWhateverIsStored() {
        // Marking the pref as managed before opening is what makes the page disable the switch and
        // show the organization summary. The switch reads as checked even though this test stored
        // nothing for it.
        ProfilePrefs.get(ProfileManager.b()).managed.add("incognito.block_screenshots");
        BareIncognitoSettings page = SettingsPages.open(BareIncognitoSettings.class, null);
        TwoStatePreference screenshots = page.findPreference("bare_incognito_block_screenshots");
        assertTrue(screenshots.isChecked());
        assertFalse(screenshots.isEnabled());
        assertEquals("Your organization blocks screenshots", screenshots.getSummary());
    }

    @Test
    public void lockIsStoredOnlyOnceTheDeviceConfirmsTheUser() {
        // With the biometric-only flag stored, the lock row is visible and titled for biometrics,
        // and the prompt it opens allows only strong biometrics.
        BareSharedPrefs.prefs.edit().putBoolean("Bare.Incognito.BiometricOnly", true).apply();
        BareIncognitoSettings page = SettingsPages.open(BareIncognitoSettings.class, null);
        TwoStatePreference lock = page.findPreference("incognito_lock");
        assertTrue(lock.isVisible());
        assertEquals("Lock Incognito tabs with biometrics", lock.getTitle());

        lock.performClick();
        BiometricPrompt prompt = ShadowBiometricPrompt.getCurrentPrompt();
        assertEquals(BiometricManager.Authenticators.BIOMETRIC_STRONG, prompt.getAllowedAuthenticators());
        // The click by itself only opens the prompt. The switch stays off until authentication
        // succeeds and the looper delivers the callback.
        assertFalse(lock.isChecked());
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        ShadowLooper.idleMainLooper();
        assertTrue(lock.isChecked());
        // Only the successful prompt writes incognito.lock_on_leave to the profile prefs.
        assertTrue(ProfilePrefs.get(ProfileManager.b()).getBoolean("incognito.lock_on_leave"));
    }
}
