/*
 * Checks the developer settings user-agent row. Choosing a preset from its list dialog stores the
 * preset in shared preferences and marks the summary as needing a restart, and the restart button
 * relaunches the browser activity. Custom text is trimmed before it is stored, and a choice that
 * matches the command line needs no dialog. The SettingsPages helpers click dialog rows and
 * buttons and idle the main looper, so each step's posted work finishes before the next read.
 */
package org.chromium.chrome.browser.tracing.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.preference.Preference;
import androidx.preference.TwoStatePreference;

import org.chromium.chrome.R;
import org.chromium.chrome.browser.BrowserScreen;
import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.settings.SettingsPages;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import unnamed.BareSharedPrefs;

@RunWith(RobolectricTestRunner.class)
public class DeveloperSettingsTest {
    private static Intent nextStarted() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void presetIsStoredAndAppliesOnceRestartNowRestarts() {
        DeveloperSettings page = SettingsPages.open(DeveloperSettings.class, null);
        Preference userAgent = page.findPreference("user_agent");
        assertEquals("Default", userAgent.getSummary());

        userAgent.performClick();
        // Row 1 of the list stores the "desktop" preset.
        SettingsPages.clickItem(1);

        assertEquals("desktop", BareSharedPrefs.prefs.getString("Bare.UserAgent.Preset", null));
        assertEquals("Desktop (restart to apply)", userAgent.getSummary());
        assertEquals(page.getString(R.string.restart_app),
                SettingsPages.latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).getText());
        // The positive button of the restart dialog starts ChromeTabbedActivity. Building that
        // activity from the intent and clearing the BrowserScreen caches lets a reopened page read
        // the applied preset, whose summary no longer carries the restart note.
        SettingsPages.clickButton(DialogInterface.BUTTON_POSITIVE);
        Intent restart = nextStarted();
        assertEquals(ChromeTabbedActivity.class.getName(), restart.getComponent().getClassName());
        Robolectric.buildActivity(ChromeTabbedActivity.class, restart).setup();
        BrowserScreen.forgetCaches();
        assertEquals("Desktop", SettingsPages.open(DeveloperSettings.class, null).findPreference("user_agent").getSummary());
    }

    @Test
    public void customTextIsStoredTrimmedAndLaterKeepsIt() {
        DeveloperSettings page = SettingsPages.open(DeveloperSettings.class, null);
        Preference userAgent = page.findPreference("user_agent");
        userAgent.performClick();
        // Row 4 is the custom entry, which opens a dialog holding the text field.
        SettingsPages.clickItem(4);
        ((EditText) SettingsPages.latestDialog().findViewById(R.id.user_agent_custom_text)).setText("  Agent/1.0  ");
        SettingsPages.clickButton(DialogInterface.BUTTON_POSITIVE);

        assertEquals("custom", BareSharedPrefs.prefs.getString("Bare.UserAgent.Preset", null));
        assertEquals("Agent/1.0", BareSharedPrefs.prefs.getString("Bare.UserAgent.Custom", null));
        assertEquals("Agent/1.0 (restart to apply)", userAgent.getSummary());
        // Declining the restart starts no activity and leaves the stored text as it was.
        SettingsPages.clickButton(DialogInterface.BUTTON_NEGATIVE);
        assertNull(nextStarted());
        assertEquals("Agent/1.0", BareSharedPrefs.prefs.getString("Bare.UserAgent.Custom", null));
    }

    @Test
    public void presetMatchingTheCommandLineNeedsNoRestart() {
        DeveloperSettings page = SettingsPages.open(DeveloperSettings.class, null);
        // Applying the empty preset with null custom text matches the current command line, so no
        // restart dialog opens and the summary stays "Default".
        page.applyUserAgent("", null);
        assertNull(SettingsPages.latestDialog());
        assertEquals("Default", page.findPreference("user_agent").getSummary());
    }

    @Test
    public void fitPhoneSwitchStartsFromAndStoresItsValue() {
        // The stored true is the value the switch starts from. Clicking it writes false, which is
        // read with a default of true so that a missing key would fail the check.
        BareSharedPrefs.prefs.edit().putBoolean("Bare.UserAgent.FitPhone", true).apply();
        DeveloperSettings page = SettingsPages.open(DeveloperSettings.class, null);
        TwoStatePreference fitPhone = page.findPreference("user_agent_fit_phone");
        assertTrue(fitPhone.isChecked());
        fitPhone.performClick();
        assertFalse(BareSharedPrefs.prefs.getBoolean("Bare.UserAgent.FitPhone", true));
    }
}
