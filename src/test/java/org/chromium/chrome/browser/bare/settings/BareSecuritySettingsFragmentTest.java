/*
 * Checks the security page against the profile's prefs and BareSharedPrefs: each toggle writes its
 * own pref and a second click restores the default, and canvas exemptions list one removable row
 * per site. It also checks that the secure DNS row summarises the stored mode and server, and that
 * tapping the row opens the secure DNS page in the settings activity.
 */
package org.chromium.chrome.browser.bare.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.preference.PreferenceCategory;
import androidx.preference.TwoStatePreference;

import java.util.Arrays;

import org.chromium.chrome.browser.privacy.secure_dns.SecureDnsSettings;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.chrome.browser.settings.SettingsActivity;
import org.chromium.chrome.browser.settings.SettingsPages;
import org.chromium.components.prefs.PrefService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import unnamed.BareSharedPrefs;
import unnamed.ProfilePrefs;

@RunWith(RobolectricTestRunner.class)
public class BareSecuritySettingsFragmentTest {
    private static PrefService prefs() {
        return ProfilePrefs.get(ProfileManager.b());
    }

    @Test
    public void eachToggleStoresItsPref() {
        BareSecuritySettingsFragment page = SettingsPages.open(BareSecuritySettingsFragment.class, null);
        assertEquals("Security", page.a().get());
        for (String key : new String[] {"bare_sec_https", "bare_sec_cookies", "bare_sec_webrtc", "bare_sec_hardened",
                "bare_sec_canvas", "bare_sec_barefilter"}) {
            // Every switch starts off except the filter, so one click each turns them on.
            page.findPreference(key).performClick();
        }
        assertTrue(prefs().getBoolean("https_only_mode_enabled"));
        // The cookie switch stores an integer mode and the WebRTC switch a policy string, not
        // booleans.
        assertEquals(1, prefs().getInteger("profile.cookie_controls_mode"));
        assertEquals("disable_non_proxied_udp", prefs().getString("webrtc.ip_handling_policy"));
        assertTrue(prefs().getBoolean("bare.hardened_mode"));
        assertTrue(prefs().getBoolean("bare.canvas_block"));
        // The filter starts on when never stored, so the click turned it off.
        assertFalse(BareSharedPrefs.prefs.getBoolean("Chrome.Bare.BareFilterEnabled", true));

        page.findPreference("bare_sec_cookies").performClick();
        page.findPreference("bare_sec_webrtc").performClick();
        // A second click puts cookies back to 0 and WebRTC to "default".
        assertEquals(0, prefs().getInteger("profile.cookie_controls_mode"));
        assertEquals("default", prefs().getString("webrtc.ip_handling_policy"));
        TwoStatePreference https = SettingsPages.open(BareSecuritySettingsFragment.class, null).findPreference("bare_sec_https");
        assertTrue(https.isChecked());
    }

    @Test
    public void canvasAllowedSitesShowAndATapTakesTheAccessBack() {
        // Stored before the page opens, so the category is built from these two sites in order.
        prefs().setList("bare.canvas_allowed_sites", Arrays.asList("https://a.example", "https://b.example"));
        BareSecuritySettingsFragment page = SettingsPages.open(BareSecuritySettingsFragment.class, null);
        PreferenceCategory allowed = page.findPreference("bare_sec_canvas_allowed");
        assertEquals(2, allowed.getPreferenceCount());
        assertEquals("https://a.example", allowed.getPreference(0).getTitle());

        allowed.getPreference(0).performClick();
        // The tap removes only that site from the stored list and its row from the category.
        assertEquals(Arrays.asList("https://b.example"), prefs().getList("bare.canvas_allowed_sites"));
        assertEquals(1, allowed.getPreferenceCount());
        allowed.getPreference(0).performClick();
        // With the last site gone, the whole category is hidden.
        assertFalse(allowed.isVisible());
    }

    @Test
    public void dnsSummaryShowsTheStoredModeAndServer() {
        assertEquals("Automatic", dnsSummary());
        prefs().setString("dns_over_https.mode", "off");
        assertEquals("Off", dnsSummary());
        prefs().setString("dns_over_https.mode", "secure");
        prefs().setString("dns_over_https.templates", "https://dns.quad9.net/dns-query");
        // A known server template shows its provider's name; any other template is shown as
        // stored.
        assertEquals("On - Quad9", dnsSummary());
        prefs().setString("dns_over_https.templates", "https://dns.example/q");
        assertEquals("On - https://dns.example/q", dnsSummary());
    }

    @Test
    public void dnsRowOpensTheSecureDnsPage() {
        BareSecuritySettingsFragment page = SettingsPages.open(BareSecuritySettingsFragment.class, null);
        page.findPreference("secure_dns").performClick();
        // The row starts the settings activity with the secure DNS fragment's class name as the
        // fragment extra.
        assertEquals(SecureDnsSettings.class.getName(), Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getStringExtra(SettingsActivity.EXTRA_FRAGMENT));
    }

    private static String dnsSummary() {
        // Opens a new page on each call, so the summary reflects the prefs as they stand now.
        return SettingsPages.open(BareSecuritySettingsFragment.class, null).findPreference("secure_dns").getSummary().toString();
    }
}
