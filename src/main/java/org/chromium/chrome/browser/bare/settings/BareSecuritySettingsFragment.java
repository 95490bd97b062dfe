/*
 * Builds the security settings page: five profile-backed switches, a filter switch stored in
 * BareSharedPrefs, and a category that lists the sites allowed canvas access. Each profile switch
 * pairs a SecurityPrefGetter, used once for its initial state, with a SecurityPrefSetter handed to
 * its listener together with the profile. onStart refreshes the secure DNS summary each time the
 * page starts.
 */
package org.chromium.chrome.browser.bare.settings;

import J.N;

import android.content.Context;
import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;

import java.util.ArrayList;
import java.util.function.Function;

import org.chromium.chrome.R;
import org.chromium.chrome.browser.privacy.secure_dns.SecureDnsSettings;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.settings.ChromeBaseSettingsFragment;
import org.chromium.components.browser_ui.settings.ChromeSwitchPreference;

import unnamed.SettingsPageParams;
import unnamed.BareSharedPrefs;
import unnamed.jha;
import unnamed.PreferenceDataStoreFactory;
import unnamed.SecurityPrefGetter;
import unnamed.CanvasAllowedListener;
import unnamed.PreferencesLoader;
import unnamed.BareFilterListener;
import unnamed.SecuritySwitchListener;
import unnamed.SecurityPrefSetter;
import unnamed.DnsProvider;
import unnamed.DnsProviderList;

/** Security settings fragment. */
public class BareSecuritySettingsFragment extends ChromeBaseSettingsFragment {
    public static final SettingsPageParams settingsInfo = new SettingsPageParams(BareSecuritySettingsFragment.class.getName(), R.xml.bare_security_preferences, true);
    public final jha titleHolder = PreferenceDataStoreFactory.create();

    @Override
    public final String D() {
        return "bare_security";
    }

    @Override
    public final void M1(String str, Bundle bundle) {
        titleHolder.set(F0().getString(org.chromium.chrome.R.string.bare_security_title));
        PreferencesLoader.load(this, R.xml.bare_security_preferences);

        Profile profile = this.B0;

        // For each key the getter and setter carry the same byte tag, 0 to 4 in order, so each
        // switch reads and writes the same setting.
        bindSecuritySwitch("bare_sec_https", profile, new SecurityPrefGetter((byte) 0), new SecurityPrefSetter((byte) 0));
        bindSecuritySwitch("bare_sec_cookies", profile, new SecurityPrefGetter((byte) 1), new SecurityPrefSetter((byte) 1));
        bindSecuritySwitch("bare_sec_webrtc", profile, new SecurityPrefGetter((byte) 2), new SecurityPrefSetter((byte) 2));
        bindSecuritySwitch("bare_sec_hardened", profile, new SecurityPrefGetter((byte) 3), new SecurityPrefSetter((byte) 3));
        bindSecuritySwitch("bare_sec_canvas", profile, new SecurityPrefGetter((byte) 4), new SecurityPrefSetter((byte) 4));

        ChromeSwitchPreference barefilter = (ChromeSwitchPreference) J1("bare_sec_barefilter");
        // The filter switch defaults to on when its key has never been stored.
        barefilter.X(BareSharedPrefs.prefs.getBoolean("Chrome.Bare.BareFilterEnabled", true));
        barefilter.setOnPreferenceChangeListener(new BareFilterListener());

        populateCanvasAllowed(profile);
    }

    /**
     * Reads the current state once through getter; the setter is only stored on the listener,
     * together with the profile.
     */
    public final void bindSecuritySwitch(String key, final Profile profile, java.util.function.Function<Profile, Boolean> getter,
                                    SecurityPrefSetter setter) {
        ChromeSwitchPreference s = (ChromeSwitchPreference) J1(key);
        s.X(getter.apply(profile));

        SecuritySwitchListener listener = new SecuritySwitchListener();
        listener.setter = setter;
        listener.profile = profile;
        s.setOnPreferenceChangeListener(listener);
    }

    /** Rebuilds the per-site "sites allowed canvas access" list from the profile. */
    public final void populateCanvasAllowed(final Profile profile) {
        PreferenceCategory category = (PreferenceCategory) J1("bare_sec_canvas_allowed");
        // Removes the old rows first, so calling this again rebuilds the list instead of appending
        // duplicates.
        category.removeAll();
        String[] allowed = (String[]) N.OO(9, (Object) profile);
        // Hides the category when no site is allowed; with two sites it shows two rows.
        category.setVisible(allowed.length > 0);
        for (int i = 0; i < allowed.length; i++) {
            final String site = allowed[i];
            // Rows are built on the preference manager's context and are not persisted.
            Preference p = new Preference(getPreferenceManager().getContext(), null);
            p.setPersistent(false);
            p.setTitle(site);
            p.setSummary(R.string.barefilter_allowed_summary);
            // Each row's listener holds this fragment, the profile and its own site.
            CanvasAllowedListener listener = new CanvasAllowedListener();
            listener.fragment = this;
            listener.profile = profile;
            listener.site = site;
            p.setOnPreferenceClickListener(listener);
            category.addPreference(p);
        }
    }

    @Override
    public final jha a() {
        return titleHolder;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The summary is rebuilt on every onStart call, after super.onStart. Mode 0 and mode 1 each get a
        // fixed string. Any other mode appends the server, for example "<label> - <provider
        // name>".
        Preference p = J1("secure_dns");
        // The secure_dns row is optional; without it, onStart does nothing further.
        if (p != null) {
            Context context = F0();
            // Reading the field makes sure SecureDnsSettings is initialized.
            SettingsPageParams secureDnsInfo = SecureDnsSettings.I0;
            int mode = N.I(9);
            String summary;
            if (mode == 0) {
                summary = context.getString(2132022973);
            } else if (mode != 1) {
                String server = (String) N.O(24);
                ArrayList providers = DnsProviderList.getProviders();
                // Stops at the first provider whose url equals server; with no match, or a null
                // server, the raw server value stays in the summary.
                for (int i = 0; i < providers.size(); i++) {
                    DnsProvider provider = (DnsProvider) providers.get(i);
                    // A known provider is shown by its name instead of its config.
                    if (provider.url.equals(server)) {
                        server = provider.name;
                        break;
                    }
                }
                summary = context.getString(2132022974) + " - " + server;
            } else {
                summary = context.getString(2132022457);
            }
            p.setSummary(summary);
        }
    }
}
