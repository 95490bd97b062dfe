/*
 * Checks the clear-on-exit page: its two switches store booleans in BareSharedPrefs and the leave
 * switch's summary follows its state, while each data-type switch reads and toggles one bit of an
 * integer profile pref.
 */
package org.chromium.chrome.browser.bare.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.preference.TwoStatePreference;

import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.chrome.browser.settings.SettingsPages;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.BareSharedPrefs;
import unnamed.ProfilePrefs;

@RunWith(RobolectricTestRunner.class)
public class BareClearOnExitSettingsTest {
    @Test
    public void switchesStoreTheirChoiceAndTheSummaryFollows() {
        BareClearOnExitSettings page = SettingsPages.open(BareClearOnExitSettings.class, null);
        assertEquals("Clear on exit", page.a().get());
        TwoStatePreference leave = page.findPreference("bare_leave_as_exit");
        TwoStatePreference closeTabs = page.findPreference("bare_clear_close_tabs");
        assertFalse(leave.isChecked());
        // Unset, the leave switch is off and its summary speaks only of closing the app.
        assertEquals("Data is cleared when you close the app", SettingsPages.shownSummary(page, "bare_leave_as_exit").toString());

        leave.performClick();
        closeTabs.performClick();
        assertTrue(BareSharedPrefs.prefs.getBoolean("Bare.ClearOnExit.LeaveAsExit", false));
        assertTrue(BareSharedPrefs.prefs.getBoolean("Bare.ClearOnExit.CloseTabs", false));
        assertEquals("Data is cleared when you leave the app too", SettingsPages.shownSummary(page, "bare_leave_as_exit").toString());
        // A freshly opened page reads the stored value back, so the choice outlives the page.
        assertTrue(SettingsPages.open(BareClearOnExitSettings.class, null)
                .<TwoStatePreference>findPreference("bare_clear_close_tabs").isChecked());
    }

    @Test
    public void dataTypesShowAndFlipTheirOwnBitOfTheMask() {
        // Bits 0 (history) and 3 (site settings).
        ProfilePrefs.get(ProfileManager.b()).setInteger("bare.clear_on_exit_types", 9);
        BareClearOnExitSettings page = SettingsPages.open(BareClearOnExitSettings.class, null);
        boolean[] shown = new boolean[6];
        for (int i = 0; i < 6; i++) {
            // Key i reads bit i: with 9, the first and fourth switches are on.
            shown[i] = page.<TwoStatePreference>findPreference(BareClearOnExitSettings.clearTypeKeys[i]).isChecked();
        }
        assertEquals("[true, false, false, true, false, false]", java.util.Arrays.toString(shown));

        page.findPreference("bare_clear_cookies").performClick();
        page.findPreference("bare_clear_history").performClick();
        // Clicking history clears bit 0 (9 becomes 8) and cookies sets its own bit, giving 10, so
        // cookies owns bit 1 and the other bits are untouched.
        assertEquals(10, ProfilePrefs.get(ProfileManager.b()).getInt("bare.clear_on_exit_types"));
    }
}
