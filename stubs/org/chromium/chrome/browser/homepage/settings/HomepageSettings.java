// Stand-in for the engine's homepage page: whether the homepage is on, and its address, kept where
// the homepage manager reads them; the manager tells its listeners (the main settings' row).
package org.chromium.chrome.browser.homepage.settings;

import android.os.Bundle;

import androidx.preference.EditTextPreference;

import org.chromium.chrome.R;
import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.settings.ChromeBaseSettingsFragment;
import org.chromium.components.browser_ui.settings.ChromeSwitchPreference;
import org.chromium.url.GURL;

import unnamed.BareSharedPrefs;
import unnamed.HomepageManager;
import unnamed.PreferenceDataStoreFactory;
import unnamed.jha;

public class HomepageSettings extends ChromeBaseSettingsFragment {
    @Override
    public void M1(String rootKey, Bundle savedInstanceState) {
        setPreferenceScreen(getPreferenceManager().createPreferenceScreen(x1()));
        HomepageManager homepage = HomepageManager.getInstance();
        ChromeSwitchPreference toggle = new ChromeSwitchPreference(x1(), null);
        toggle.setKey("homepage_switch");
        toggle.setPersistent(false);
        toggle.setTitle(R.string.homepage_switch_title);
        toggle.X(homepage.isHomepageEnabled());
        toggle.setOnPreferenceChangeListener((preference, on) -> {
            BareSharedPrefs.prefs.edit().putBoolean("homepage", (Boolean) on).apply();
            homepage.notifyHomepageUpdated();
            return true;
        });
        getPreferenceScreen().addPreference(toggle);
        EditTextPreference address = new EditTextPreference(x1());
        address.setKey("homepage_address");
        address.setPersistent(false);
        address.setTitle(R.string.homepage_address_title);
        address.setText(homepage.getCustomUri());
        address.setSummaryProvider(EditTextPreference.SimpleSummaryProvider.getInstance());
        // A typed address is the homepage, in place of the new tab page or the default one; one
        // without a scheme is a host, with https://, as the address bar loads it.
        address.setOnPreferenceChangeListener((preference, typed) -> {
            String uri = (String) typed;
            boolean host = !uri.isEmpty() && (!new GURL(uri).b || uri.matches(ChromeTabbedActivity.HOST_AND_PORT));
            homepage.setHomepagePreferences(host ? "https://" + uri : uri, false, false);
            return true;
        });
        getPreferenceScreen().addPreference(address);
    }

    @Override
    public jha a() {
        return PreferenceDataStoreFactory.create(getString(R.string.homepage_title));
    }
}
