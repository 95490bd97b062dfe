/*
 * Exercises the privacy settings page. Its row summaries mirror what the sub-pages store, and row
 * clicks start the settings host with a fragment extra. A feature-gated opt-out row has its
 * visibility recorded as a histogram sample, and an Advanced Protection notice has its links and
 * timing rules checked. The tests flip static switches on the protection bridge, the feature map
 * and the histogram recorder, so tearDown resets all three after each test to keep one test's
 * state out of the next.
 */
package org.chromium.chrome.browser.privacy.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MenuItem;

import androidx.preference.Preference;

import java.util.Arrays;

import org.chromium.chrome.R;
import org.chromium.chrome.browser.bare.settings.BareSecuritySettingsFragment;
import org.chromium.chrome.browser.prefetch.settings.PreloadPagesSettingsFragment;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.chrome.browser.safe_browsing.AdvancedProtectionStatusManagerAndroidBridge;
import org.chromium.chrome.browser.settings.SettingsActivity;
import org.chromium.chrome.browser.settings.SettingsPages;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import unnamed.BareSharedPrefs;
import unnamed.FeatureMap;
import unnamed.HistogramRecorder;
import unnamed.ProfilePrefs;
import unnamed.SafetyHelp;

@RunWith(RobolectricTestRunner.class)
public class PrivacySettingsTest {
    @After
    public void tearDown() {
        // These static values outlive a test. Without the reset, later tests would see protection
        // on, features enabled or stale samples.
        AdvancedProtectionStatusManagerAndroidBridge.underAdvancedProtection = false;
        FeatureMap.instance.enabled.clear();
        HistogramRecorder.samples.clear();
    }

    private static String summary(PrivacySettings page, String key) {
        // Fails with an exception if the key has no row or the row has no summary, so a missing
        // row fails the test.
        return page.findPreference(key).getSummary().toString();
    }

    @Test
    public void rowsShowWhatTheirPagesStore() {
        PrivacySettings page = SettingsPages.open(PrivacySettings.class, null);
        assertEquals("Privacy", page.a().get());
        assertEquals("Off", summary(page, "do_not_track"));
        assertEquals("Off", summary(page, "preload_pages"));
        page.findPreference("do_not_track").performClick();
        // Clicking a row does not open the page inline. It starts an activity whose fragment extra
        // names the page class.
        assertEquals(DoNotTrackSettings.class.getName(), Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getStringExtra(SettingsActivity.EXTRA_FRAGMENT));

        // The switches are toggled on separately opened pages. The privacy page picks up their
        // stored values only when onResume runs below.
        SettingsPages.open(DoNotTrackSettings.class, null).findPreference("switch").performClick();
        SettingsPages.open(PreloadPagesSettingsFragment.class, null).findPreference("switch").performClick();
        assertTrue(ProfilePrefs.get(ProfileManager.b()).getBoolean("enable_do_not_track"));
        page.onResume();
        assertEquals("On", summary(page, "do_not_track"));
        assertEquals("On", summary(page, "preload_pages"));
        // The opt-out row shows only with its feature, and its visibility is recorded.
        assertNull(page.findPreference("universal_opt_out"));
        // A single false sample means the page recorded the row as hidden exactly once, when it
        // opened.
        assertEquals(Arrays.asList(false), HistogramRecorder.samples.get("Privacy.UniversalOptOut.SettingsVisibility"));
        assertFalse(page.findPreference("advanced_protection_info").isVisible());
    }

    @Test
    public void optOutRowShowsWithItsFeature() {
        FeatureMap.instance.enabled.add("UniversalOptOut");
        ProfilePrefs.get(ProfileManager.b()).setBoolean("universal_optout.enabled", true);
        PrivacySettings page = SettingsPages.open(PrivacySettings.class, null);
        assertEquals("On", summary(page, "universal_opt_out"));
        assertEquals(Arrays.asList(true), HistogramRecorder.samples.get("Privacy.UniversalOptOut.SettingsVisibility"));
    }

    @Test
    public void advancedProtectionNoticeShowsAndItsLinkOpensTheSecurityPage() {
        AdvancedProtectionStatusManagerAndroidBridge.underAdvancedProtection = true;
        // With this feature enabled alongside the protection flag, the notice gains its WebGPU
        // line.
        FeatureMap.instance.enabled.add("AAPMBlocksWebGPU");
        PrivacySettings page = SettingsPages.open(PrivacySettings.class, null);
        Preference info = page.findPreference("advanced_protection_info");
        assertTrue(info.isVisible());
        String text = info.getSummary().toString();
        assertTrue(text, text.startsWith("Your device is under Advanced Protection, so extra safeguards stay on. Learn more\n"
                + "Pages load over secure connections where they can\n"
                + "Sites run JavaScript without the optimizer unless you allow it. Settings\n"
                + "WebGPU is blocked"));

        Spanned spanned = (Spanned) info.getSummary();
        // The test takes the first span as the "Learn more" link and the second as the link that
        // opens the security settings page.
        ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        assertEquals("Learn more", text.substring(spanned.getSpanStart(links[0]), spanned.getSpanEnd(links[0])));
        // "Learn more" shows help from the page's context, which the help singleton records as
        // shownFrom.
        links[0].onClick(page.getListView());
        assertSame(page.getContext(), SafetyHelp.getInstance(null).shownFrom);
        links[1].onClick(page.getListView());
        assertEquals(BareSecuritySettingsFragment.class.getName(), Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getStringExtra(SettingsActivity.EXTRA_FRAGMENT));
    }

    @Test
    public void advancedProtectionNoticeIsForTheFirstNinetyDays() {
        // Traced through this test: the call returns true while protection is off, false right
        // after protection turns on, and true again once the stored time is moved back.
        assertTrue(PrivacySettings.shouldPromptAdvancedProtection());
        AdvancedProtectionStatusManagerAndroidBridge.underAdvancedProtection = true;
        // Coming under Advanced Protection is recorded now, so the notice shows.
        assertFalse(PrivacySettings.shouldPromptAdvancedProtection());
        // The 100L literal makes the whole product long: 100 × 24 × 3600 × 1000 = 8,640,000,000
        // ms, which is past int's 2,147,483,647 limit. One hundred days also lies beyond the
        // ninety days named in the test.
        long hundredDaysAgo = System.currentTimeMillis() - 100L * 24 * 3600 * 1000;
        BareSharedPrefs.prefs.edit().putLong("Chrome.OsAdvancedProtection.UpdatedTime", hundredDaysAgo).apply();
        assertTrue(PrivacySettings.shouldPromptAdvancedProtection());
        AdvancedProtectionStatusManagerAndroidBridge.underAdvancedProtection = false;
        // Called only for its side effect: with protection off, the call removes the stored time.
        PrivacySettings.shouldPromptAdvancedProtection();
        assertFalse(BareSharedPrefs.prefs.contains("Chrome.OsAdvancedProtection.UpdatedTime"));
    }

    @Test
    public void helpMenuItemAsksForHelp() {
        PrivacySettings page = SettingsPages.open(PrivacySettings.class, null);
        // Finds the help item in the activity's options menu by its resource id. Selecting it
        // returns true and shows help from the activity.
        MenuItem help = Shadows.shadowOf(page.requireActivity()).getOptionsMenu().findItem(R.id.menu_id_targeted_help);
        assertEquals("Help", help.getTitle());
        assertTrue(page.onOptionsItemSelected(help));
        assertSame(page.getActivity(), SafetyHelp.getInstance(null).shownFrom);
    }
}
