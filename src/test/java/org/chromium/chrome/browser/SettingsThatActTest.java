/*
 * Robolectric tests that store preferences, step the launcher and settings activities through
 * their lifecycles and check the effects: incognito screenshot blocking, lock on return and timed
 * wipe; clearing chosen data and tabs on exit, with leaving the app counted as exit; and snackbars
 * kept as notices. launcher() marks the onboarding pages as done before building the activity.
 * Each test ends by checking that the matching settings row opens its page, read from the
 * EXTRA_FRAGMENT of the intent its click starts.
 */
package org.chromium.chrome.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.WindowManager;
import android.widget.TextView;

import androidx.preference.PreferenceFragmentCompat;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import J.N;

import org.chromium.chrome.R;
import org.chromium.chrome.browser.bare.notices.BareNoticesFragment;
import org.chromium.chrome.browser.bare.settings.BareClearOnExitSettings;
import org.chromium.chrome.browser.bare.settings.BareLookAndFeelSettingsFragment;
import org.chromium.chrome.browser.browsing_data.ClearBrowsingDataFragment;
import org.chromium.chrome.browser.privacy.settings.BareIncognitoSettings;
import org.chromium.chrome.browser.privacy.settings.PrivacySettings;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.chrome.browser.settings.SettingsActivity;
import org.chromium.chrome.browser.settings.SettingsPages;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.translate.AutoTranslateSnackbarController;
import org.chromium.content_public.browser.WebContents;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowLooper;

import unnamed.BareSharedPrefs;
import unnamed.ClearOnExitPrefs;
import unnamed.IdTable;
import unnamed.NoticeRegistry;
import unnamed.ProfilePrefs;

@RunWith(RobolectricTestRunner.class)
public class SettingsThatActTest {
    private static ActivityController<ChromeTabbedActivity> launcher() {
        // Written before the activity is built, so setup reads them; apply updates the in-memory
        // preferences at once.
        RuntimeEnvironment.getApplication().getSharedPreferences(ChromeTabbedActivity.ONBOARDING_PREFS, 0).edit()
                .putBoolean("shown", true).putBoolean("upgrade_canvas_page_done", true)
                .putBoolean("upgrade_menu_page_done", true).apply();
        return Robolectric.buildActivity(ChromeTabbedActivity.class).setup();
    }

    /** The page that the row opens through the settings navigation. */
    private static String opens(PreferenceFragmentCompat page, String key) {
        page.findPreference(key).performClick();
        // Null when the started intent names no settings page.
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                .getStringExtra(SettingsActivity.EXTRA_FRAGMENT);
    }

    private static boolean secure(ChromeTabbedActivity browser) {
        // True when FLAG_SECURE is set in the window's flags.
        return (browser.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;
    }

    private static String urlBar(ChromeTabbedActivity browser) {
        return ((TextView) browser.findViewById(R.id.url_bar)).getText().toString();
    }

    @Test
    public void incognitoTabsAreKeptFromScreenshotsLockedAndWipedOnceTheAppWasLeft() {
        // A wipe after 15 minutes away; the test steps the clock by exactly that amount.
        BareSharedPrefs.prefs.edit().putBoolean("Bare.Incognito.BlockScreenshots", true)
                .putInt("Bare.Incognito.WipeAfter", 15).apply();
        ProfilePrefs.get(ProfileManager.b()).setBoolean("incognito.lock_on_leave", true);
        ActivityController<ChromeTabbedActivity> launcher = launcher();
        ChromeTabbedActivity browser = launcher.get();
        // Screenshots are blocked only while incognito is showing, so the regular start is not
        // secure.
        assertFalse(secure(browser));
        browser.selector().getCurrentTab().loadUrl("https://example.net/regular");
        browser.onBottomBarAction(IdTable.INCOGNITO);
        browser.selector().getCurrentTab().loadUrl("https://example.com/private-a");
        assertTrue(secure(browser));

        // Back in the app, the regular tabs (and their address) show until the device confirms the user.
        launcher.pause().stop().restart().resume();
        assertFalse(browser.selector().isIncognito2());
        assertFalse(secure(browser));
        assertEquals("https://example.net/regular", urlBar(browser));
        // Robolectric's shadow reports the biometric check as passed; idling the looper lets its
        // callbacks switch back to incognito.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        ShadowLooper.idleMainLooper();
        assertTrue(browser.selector().isIncognito2());
        assertTrue(secure(browser));
        assertEquals("https://example.com/private-a", urlBar(browser));

        // Away a moment from the settings: the time back in them isn't time away.
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class).setup();
        launcher.pause().stop();
        settings.pause().stop().restart().resume();
        ShadowLooper.idleMainLooper(15, TimeUnit.MINUTES);
        settings.pause();
        launcher.restart().resume();
        settings.stop().destroy();
        // The private tab survives: its 15 minutes passed inside the settings, which counts as
        // time in the app.
        assertEquals(1, browser.selector().getModel(true).getCount());

        launcher.pause().stop();
        ShadowLooper.idleMainLooper(15, TimeUnit.MINUTES);
        launcher.restart().resume();
        // This time the launcher alone was stopped for 15 minutes, reaching the limit of 15, so
        // the incognito tabs are gone and the regular model shows without FLAG_SECURE.
        assertEquals(0, browser.selector().getModel(true).getCount());
        assertFalse(browser.selector().isIncognito2());
        assertFalse(secure(browser));
        assertEquals(BareIncognitoSettings.class.getName(), opens(SettingsPages.open(PrivacySettings.class, null), "bare_incognito"));
    }

    @Test
    public void exitClearsTheChosenDataAndTabsAndLeavingTheAppFromAnyScreenCountsAsExit() {
        // Cookies (bit 1) and passwords (bit 5).
        ProfilePrefs.get(ProfileManager.b()).setInteger("bare.clear_on_exit_types", 34);
        BareSharedPrefs.prefs.edit().putBoolean(ClearOnExitPrefs.CLOSE_TABS, true).apply();
        ActivityController<ChromeTabbedActivity> exited = launcher();
        Tab first = exited.get().selector().getCurrentTab();
        // Opens an incognito tab too, so exit has tabs of both kinds to close.
        exited.get().onBottomBarAction(IdTable.INCOGNITO);
        exited.get().onMenuItemSelected(R.id.exit_menu_id);
        // clearedTypes holds bit positions, so 34 becomes [1, 5].
        assertEquals(Arrays.asList(1, 5), ClearBrowsingDataFragment.clearedTypes);
        // Every tab closed; the last regular one leads back to a new tab.
        assertEquals(1, exited.get().selector().getTabCount());
        // A different tab object shows the first one was closed and a new one made.
        assertNotSame(first, exited.get().selector().getCurrentTab());
        // Exit also finishes the launcher.
        assertTrue(exited.get().isFinishing());
        exited.pause().stop().destroy();

        // From here, leaving the app counts as an exit.
        BareSharedPrefs.prefs.edit().putBoolean("Bare.ClearOnExit.LeaveAsExit", true).apply();
        ActivityController<ChromeTabbedActivity> launcher = launcher();
        // The app's settings over the launcher: the app is left once they stop too.
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class).setup();
        launcher.pause().stop();
        // The launcher stopping alone is not leaving the app while its settings are still started.
        assertFalse(launcher.get().isFinishing());
        first = launcher.get().selector().getCurrentTab();
        settings.pause().stop();
        // Once the settings stop as well no screen of the app is started, so both finish and the
        // tabs are replaced as on exit.
        assertTrue(launcher.get().isFinishing());
        assertTrue(settings.get().isFinishing());
        assertNotSame(first, launcher.get().selector().getCurrentTab());
        assertEquals(BareClearOnExitSettings.class.getName(), opens(SettingsPages.open(PrivacySettings.class, null), "bare_clear_on_exit"));
    }

    @Test
    public void snackbarsAreKeptAsNoticesAndShowWithTheirActionWhileChosen() {
        // notices is static, so it is emptied before the test counts entries.
        NoticeRegistry.notices.clear();
        ChromeTabbedActivity browser = launcher().get();
        WebContents page = new WebContents(browser.windowAndroid);
        // 77L is passed to create and reappears in the native call recorded after the undo.
        AutoTranslateSnackbarController.create(page, 77L).show("de");
        ShadowLooper.idleMainLooper();
        // With the Snackbars switch off nothing is shown, yet the German notice is still kept, as
        // the list assertion below shows.
        assertNull(browser.findViewById(com.google.android.material.R.id.snackbar_text));

        BareSharedPrefs.prefs.edit().putBoolean("Bare.Appearance.Snackbars", true).apply();
        AutoTranslateSnackbarController.create(page, 77L).show("fr");
        ShadowLooper.idleMainLooper();
        // Both notices are kept in order, whether or not their snackbar was shown.
        assertEquals(Arrays.asList("Page translated to German", "Page translated to French"), NoticeRegistry.notices);
        assertEquals("Page translated to French",
                ((TextView) browser.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        TextView undo = browser.findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals("Undo", undo.getText().toString());
        // Cleared so the assertion below sees only what follows the undo.
        N.handed.clear();
        undo.performClick();
        // Four idle seconds let any pending snackbar timer run before the list is checked.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        // The undo ends the snackbar: no dismissal is reported after it.
        assertEquals(Arrays.asList(Arrays.asList("VJ", 258, 77L)), N.handed);
        // The look and feel page's notices row opens the page that lists them.
        assertEquals(BareNoticesFragment.class.getName(),
                opens(SettingsPages.open(BareLookAndFeelSettingsFragment.class, null), "bare_notices"));
    }
}
