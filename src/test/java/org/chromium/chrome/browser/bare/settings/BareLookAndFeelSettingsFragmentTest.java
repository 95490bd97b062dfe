/*
 * Checks that the look-and-feel page shows each switch from BareSharedPrefs, with its default when
 * unset, and stores clicks back. It also checks that the launcher icon row names the stored icon,
 * stores a choice made in its dialog, and shows an unknown value as Classic.
 */
package org.chromium.chrome.browser.bare.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.preference.Preference;
import androidx.preference.TwoStatePreference;

import org.chromium.chrome.browser.settings.SettingsPages;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.BareSharedPrefs;

@RunWith(RobolectricTestRunner.class)
public class BareLookAndFeelSettingsFragmentTest {
    @Test
    public void switchesShowTheirStoredValuesAndStoreChanges() {
        // Glass is stored off so the test can tell a stored value from the unset default of on.
        BareSharedPrefs.prefs.edit().putBoolean("Bare.Glass", false).apply();
        BareLookAndFeelSettingsFragment page = SettingsPages.open(BareLookAndFeelSettingsFragment.class, null);
        assertEquals("Look and feel", page.getActivity().getTitle());
        // Unset switches are on, except snackbars.
        assertTrue(((TwoStatePreference) page.findPreference("bare_ntp_logo")).isChecked());
        assertFalse(((TwoStatePreference) page.findPreference("bare_glass")).isChecked());
        assertFalse(((TwoStatePreference) page.findPreference("bare_snackbars")).isChecked());

        page.findPreference("bare_menu_card").performClick();
        page.findPreference("bare_snackbars").performClick();
        // The menu card was unset, so it showed on and one click stores false; snackbars go from
        // off to true.
        assertFalse(BareSharedPrefs.prefs.getBoolean("Bare.Appearance.MenuCard", true));
        assertTrue(BareSharedPrefs.prefs.getBoolean("Bare.Appearance.Snackbars", false));
    }

    @Test
    public void launcherIconShowsItsNameAndTheChoiceIsStored() {
        BareSharedPrefs.prefs.edit().putInt("Chrome.Bare.LauncherIcon", 2).apply();
        BareLookAndFeelSettingsFragment page = SettingsPages.open(BareLookAndFeelSettingsFragment.class, null);
        Preference icon = page.findPreference("bare_app_icon");
        assertEquals("Glitch", icon.getSummary());

        icon.performClick();
        // The click opens a list dialog; item 1 stores 1, and the summary follows at once without
        // reopening the page.
        SettingsPages.clickItem(1);
        assertEquals(1, BareSharedPrefs.prefs.getInt("Chrome.Bare.LauncherIcon", 0));
        assertEquals("Blackout", icon.getSummary());
    }

    @Test
    public void anUnknownLauncherIconShowsAsClassic() {
        // 5 has no known icon, so the row falls back to Classic.
        BareSharedPrefs.prefs.edit().putInt("Chrome.Bare.LauncherIcon", 5).apply();
        BareLookAndFeelSettingsFragment page = SettingsPages.open(BareLookAndFeelSettingsFragment.class, null);
        assertEquals("Classic", page.findPreference("bare_app_icon").getSummary());
    }
}
