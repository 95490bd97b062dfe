/*
 * Checks that the extensions page writes each setting to BareSharedPrefs or the profile's prefs
 * rather than its own preference store. It also checks that the presentation list's summary shows
 * the chosen entry again after reopening, and that the check-now row reports its result in its
 * summary.
 */
package org.chromium.chrome.browser.bare.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import java.util.Arrays;

import J.N;

import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.chrome.browser.settings.SettingsPages;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.BareSharedPrefs;
import unnamed.ProfilePrefs;

@RunWith(RobolectricTestRunner.class)
public class BareExtensionsSettingsFragmentTest {
    @Test
    public void settingsStoreTheirValues() {
        BareExtensionsSettingsFragment page = SettingsPages.open(BareExtensionsSettingsFragment.class, null);
        ListPreference presentation = page.findPreference("bare_extension_presentation");
        assertEquals("Automatically", presentation.getSummary());
        // As the list's dialog does it.
        if (presentation.callChangeListener("2")) presentation.setValue("2");
        for (String key : new String[] {"bare_keep_extensions_running", "bare_quick_crx", "bare_ubo_auto_update"}) {
            ((Preference) page.findPreference(key)).performClick();
            // The page's own SharedPreferences must never hold the key, so a value stored only
            // there fails even though the switch looks on.
            assertFalse(key, page.getPreferenceManager().getSharedPreferences().contains(key));
        }

        assertEquals("In a window", presentation.getSummary());
        // The value "2" is stored as the int 2 and shown as "In a window".
        assertEquals(2, BareSharedPrefs.prefs.getInt("Bare.Extensions.Presentation", 0));
        assertTrue(BareSharedPrefs.prefs.getBoolean("Bare.Extensions.QuickCrx", false));
        assertTrue(ProfilePrefs.get(ProfileManager.b()).getBoolean("bare.keep_extensions_alive"));
        assertTrue(ProfilePrefs.get(ProfileManager.b()).getBoolean("bare.ubo_auto_update"));
        // Reopened so the summary is read from the stored value, not from the live preference.
        page = SettingsPages.open(BareExtensionsSettingsFragment.class, null);
        assertEquals("In a window", ((Preference) page.findPreference("bare_extension_presentation")).getSummary());
    }

    @Test
    public void checkNowAsksTheNativeSideAndShowsItsAnswer() {
        BareExtensionsSettingsFragment page = SettingsPages.open(BareExtensionsSettingsFragment.class, null);
        Preference check = page.findPreference("bare_ubo_check_now");
        N.handed.clear();
        check.performClick();
        // N.handed is cleared before the click so older entries cannot match; the click must leave
        // ProfileManager.b() as the third element of its first entry.
        assertEquals(ProfileManager.b(), N.handed.get(0).get(2));
        assertEquals("Nothing to update", check.getSummary());
    }
}
