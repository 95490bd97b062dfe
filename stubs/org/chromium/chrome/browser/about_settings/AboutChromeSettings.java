// Stand-in for the engine's About page: the browser's version, as the package records it.
package org.chromium.chrome.browser.about_settings;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.preference.Preference;

import org.chromium.chrome.R;
import org.chromium.chrome.browser.settings.ChromeBaseSettingsFragment;

import unnamed.PreferenceDataStoreFactory;
import unnamed.jha;

public class AboutChromeSettings extends ChromeBaseSettingsFragment {
    @Override
    public void M1(String rootKey, Bundle savedInstanceState) {
        // Only the version row is built here, from the package's versionName; the engine's About
        // page also lists the OS version and legal information.
        setPreferenceScreen(getPreferenceManager().createPreferenceScreen(x1()));
        Preference version = new Preference(x1());
        version.setKey("application_version");
        version.setTitle(R.string.application_version_title);
        try {
            version.setSummary(x1().getPackageManager().getPackageInfo(x1().getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // Not an installed package: no version to show.
        }
        getPreferenceScreen().addPreference(version);
    }

    @Override
    public jha a() {
        return PreferenceDataStoreFactory.create(getString(R.string.about_title));
    }
}
