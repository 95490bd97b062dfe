/*
 * Robolectric tests that change settings the way a user does and then check what the launcher does
 * with them: its installed launcher entry, the new tab page logo, night mode and the home button.
 * Each test builds its own launcher or settings activities, and the After hook clears the static
 * toolbar caches between tests. openRow replays the intent a main settings row starts into a real
 * SettingsActivity, so the test gets the page that row names.
 */
package org.chromium.chrome.browser;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.PreferenceFragmentCompat;

import org.chromium.chrome.R;
import org.chromium.chrome.browser.bare.settings.BareLookAndFeelSettingsFragment;
import org.chromium.chrome.browser.settings.MainSettings;
import org.chromium.chrome.browser.settings.SettingsActivity;
import org.chromium.chrome.browser.settings.SettingsPages;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import unnamed.IdTable;

/** The look and feel and main settings choices that the launcher and the engine's pages act on. */
@RunWith(RobolectricTestRunner.class)
public class LauncherSettingsTest {
    @After
    public void forget() {
        BrowserScreen.forgetCaches();
    }

    /** Clicks the main settings' row and opens the page that it names, as the settings host does. */
    private static PreferenceFragmentCompat openRow(String key) {
        MainSettings settings = SettingsPages.open(MainSettings.class, null);
        // Discards any start already queued by opening the main settings, so the next read returns
        // only the one the click starts.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        settings.findPreference(key).performClick();
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Building a SettingsActivity from that intent yields the page the row names, ready for
        // clicks.
        return (PreferenceFragmentCompat) Robolectric.buildActivity(SettingsActivity.class, intent).setup().get().getMainFragment();
    }

    @Test
    public void launcherIconChoiceLeavesOnlyItsLauncherEntry() {
        BareLookAndFeelSettingsFragment page = SettingsPages.open(BareLookAndFeelSettingsFragment.class, null);
        page.findPreference("bare_app_icon").performClick();
        // Picks item 2 of the icon chooser; the assertions below name the launcher entry it stands
        // for.
        SettingsPages.clickItem(2);
        // Only this package's MAIN and LAUNCHER activities are queried, so exactly one entry must
        // remain enabled.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(page.requireContext().getPackageName());
        List<ResolveInfo> entries = page.requireContext().getPackageManager().queryIntentActivities(launcher, 0);
        assertEquals(1, entries.size());
        assertEquals("org.chromium.chrome.LauncherIconGlitch", entries.get(0).activityInfo.name);
    }

    @Test
    public void newTabPageLogoFollowsItsSwitch() {
        ActivityController<ChromeTabbedActivity> browser = Robolectric.buildActivity(ChromeTabbedActivity.class).setup();
        View logo = browser.get().findViewById(R.id.ntp_logo);
        assertEquals(View.VISIBLE, logo.getVisibility());
        // The switch flips while the launcher is paused, so the check relies on its resume
        // rereading the setting.
        browser.pause();
        SettingsPages.open(BareLookAndFeelSettingsFragment.class, null).findPreference("bare_ntp_logo").performClick();
        browser.resume();
        assertEquals(View.GONE, logo.getVisibility());
    }

    @Test
    public void themeChoiceSetsTheLaunchersNightMode() {
        ActivityController<ChromeTabbedActivity> browser = Robolectric.buildActivity(ChromeTabbedActivity.class).setup();
        browser.pause();
        PreferenceFragmentCompat page = openRow("bare_ui_theme");
        // theme_2 is the row whose summary reads Dark, as the last assertion confirms.
        page.findPreference("theme_2").performClick();
        browser.resume();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, browser.get().getDelegate().getLocalNightMode());
        assertEquals("Dark", SettingsPages.open(MainSettings.class, null).findPreference("bare_ui_theme").getSummary().toString());
    }

    @Test
    public void homeButtonLoadsTheHomepageWhileItIsOnAndSetToAPage() {
        ChromeTabbedActivity browser = Robolectric.buildActivity(ChromeTabbedActivity.class).setup().get();
        PreferenceFragmentCompat page = openRow("homepage");
        // callChangeListener sends a new address without a click; an address without a scheme
        // comes back with https added, while an explicit http one is kept as typed.
        page.findPreference("homepage_address").callChangeListener("example.org/start");
        browser.onBottomBarAction(IdTable.HOME);
        assertEquals("https://example.org/start", browser.selector().getCurrentTab().getUrl().a);
        page.findPreference("homepage_address").callChangeListener("http://example.org/");
        browser.onBottomBarAction(IdTable.HOME);
        assertEquals("http://example.org/", browser.selector().getCurrentTab().getUrl().a);
        // Clicking the switch turns the homepage off, after which home opens the new tab page.
        page.findPreference("homepage_switch").performClick();
        browser.onBottomBarAction(IdTable.HOME);
        assertEquals(ChromeTabbedActivity.NTP_URL, browser.selector().getCurrentTab().getUrl().a);
    }
}
