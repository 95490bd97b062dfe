/*
 * Drives the secure DNS provider preference inside a Robolectric runner. It checks that radio
 * clicks, spinner choices and typed server addresses end up in the profile's pref service under
 * the dns_over_https keys. Each test opens the settings page through the shared helper, works the
 * preference's views directly, then reads the prefs back. The main looper is idled after each
 * change so that posted work runs before the asserts read anything.
 */
package org.chromium.chrome.browser.privacy.secure_dns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import java.util.concurrent.TimeUnit;

import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.chrome.browser.settings.SettingsPages;
import org.chromium.components.prefs.PrefService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.DnsProvider;
import unnamed.ProfilePrefs;

@RunWith(RobolectricTestRunner.class)
public class SecureDnsProviderPreferenceTest {
    /**
     * Reads the profile's prefs fresh on every call, so the asserts see what the preference has
     * just written.
     */
    private static PrefService prefs() {
        return ProfilePrefs.get(ProfileManager.b());
    }

    private static SecureDnsProviderPreference open() {
        SecureDnsProviderPreference preference =
                SettingsPages.open(SecureDnsSettings.class, null).findPreference("secure_dns_provider");
        // Runs posted main-thread work so the preference's views are bound before a test touches
        // them.
        ShadowLooper.idleMainLooper();
        return preference;
    }

    @Test
    public void modeRadiosAndProviderSpinnerAreStored() {
        SecureDnsProviderPreference preference = open();
        assertEquals(View.GONE, preference.mProviderSpinner.getVisibility());

        preference.mSecureRadio.r.performClick();
        assertEquals(View.VISIBLE, preference.mProviderSpinner.getVisibility());
        assertEquals("Custom", preference.mProviderSpinner.getSelectedItem().toString());
        // Index 2 picks a listed provider rather than the first entry, "Custom", checked just
        // above. Idling lets the spinner's selection callback run, so the mode, the template and
        // the summary all reflect that provider.
        preference.mProviderSpinner.setSelection(2);
        ShadowLooper.idleMainLooper();
        DnsProvider chosen = (DnsProvider) preference.mProviderSpinner.getSelectedItem();
        assertEquals("secure", prefs().getString("dns_over_https.mode"));
        assertEquals(chosen.url, prefs().getString("dns_over_https.templates"));
        assertEquals("DNS lookups go to " + chosen.name, preference.mSummaryText.getText().toString());

        // The other radio sets the mode back to "automatic" and hides the summary line.
        preference.mInsecureRadio.r.performClick();
        assertEquals("automatic", prefs().getString("dns_over_https.mode"));
        assertEquals(View.GONE, preference.mSummaryText.getVisibility());
    }

    @Test
    public void customUrlIsCheckedBadOneShowsTheErrorGoodOneIsStored() {
        SecureDnsProviderPreference preference = open();
        preference.mSecureRadio.r.performClick();
        preference.mUrlEditText.setText("https://bad host/q");
        // Advances a full second of virtual time so that delayed validation of the typed text runs
        // before the error is read. The bad address contains a space in its host.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("Enter a valid https:// address", preference.mUrlInputLayout.getError().toString());
        // The rejected address leaves the stored templates empty.
        assertEquals("", prefs().getString("dns_over_https.templates"));

        preference.mUrlEditText.setText("https://dns.example/dns-query{?dns}");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(preference.mUrlInputLayout.getError());
        assertEquals("secure", prefs().getString("dns_over_https.mode"));
        assertEquals("https://dns.example/dns-query{?dns}", prefs().getString("dns_over_https.templates"));
        // The stored custom server comes back on the next visit.
        assertEquals("https://dns.example/dns-query{?dns}", open().mUrlEditText.getText().toString());
    }
}
