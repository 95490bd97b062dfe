// Stand-in for the engine's secure DNS page: shows the provider preference with the stored mode
// and server, and stores what it chooses in the profile's prefs, where the native side reads them.
package org.chromium.chrome.browser.privacy.secure_dns;

import android.os.Bundle;

import org.chromium.chrome.R;
import org.chromium.chrome.browser.settings.ChromeBaseSettingsFragment;
import org.chromium.components.prefs.PrefService;

import unnamed.DnsConfig;
import unnamed.DnsValidator;
import unnamed.PreferenceDataStoreFactory;
import unnamed.PreferencesLoader;
import unnamed.SettingsPageParams;
import unnamed.jha;

public class SecureDnsSettings extends ChromeBaseSettingsFragment {
    public static final SettingsPageParams I0 =
            new SettingsPageParams(SecureDnsSettings.class.getName(), R.xml.secure_dns_preferences, true);

    @Override
    public void M1(String rootKey, Bundle savedInstanceState) {
        PreferencesLoader.load(this, R.xml.secure_dns_preferences);
        SecureDnsProviderPreference provider = (SecureDnsProviderPreference) J1("secure_dns_provider");
        PrefService prefs = B0.prefs;
        // A stored server was valid when it was stored.
        provider.mConfig = new DnsConfig(prefs.getString("dns_over_https.templates"),
                "secure".equals(prefs.getString("dns_over_https.mode")), true);
        provider.setOnPreferenceChangeListener((preference, value) -> {
            DnsConfig config = (DnsConfig) value;
            // The insecure choice is the automatic mode; a secure one is stored with a valid server.
            if (!config.secure) {
                prefs.setString("dns_over_https.mode", "automatic");
            } else if (DnsValidator.isValid(config.url)) {
                prefs.setString("dns_over_https.mode", "secure");
                prefs.setString("dns_over_https.templates", config.url);
            }
            return true;
        });
    }

    @Override
    public jha a() {
        return PreferenceDataStoreFactory.create(getString(R.string.secure_dns_title));
    }
}
