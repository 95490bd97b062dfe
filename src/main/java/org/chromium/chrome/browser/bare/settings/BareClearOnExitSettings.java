/*
 * Builds the clear-on-exit settings page from its XML and binds each row to its stored value and a
 * change listener. The two switches read separate stores, one BareSharedPrefs and one
 * ClearOnExitPrefs. Six data-type rows each reflect one bit of an integer mask kept in the
 * profile's prefs.
 */
package org.chromium.chrome.browser.bare.settings;

import android.os.Bundle;

import org.chromium.chrome.R;
import org.chromium.chrome.browser.settings.ChromeBaseSettingsFragment;
import org.chromium.components.browser_ui.settings.ChromeSwitchPreference;

import unnamed.SettingsPageParams;
import unnamed.BareSharedPrefs;
import unnamed.jha;
import unnamed.PreferenceDataStoreFactory;
import unnamed.ProfilePrefs;
import unnamed.PreferencesLoader;
import unnamed.ClearOnExitPrefs;
import unnamed.ClearOnExitChangeListener;
import unnamed.RadioPreference;
import unnamed.ClearTypeListener;

public class BareClearOnExitSettings extends ChromeBaseSettingsFragment {
    public static final SettingsPageParams settingsInfo = new SettingsPageParams(BareClearOnExitSettings.class.getName(), R.xml.bare_clear_on_exit_preferences, true);
    /**
     * Parallel to ClearOnExitPrefs.bits: index i pairs a row key with the bit that row shows, and
     * the loop in M1 reads six entries of each.
     */
    public static final String[] clearTypeKeys = {
        "bare_clear_history",
        "bare_clear_cookies",
        "bare_clear_cache",
        "bare_clear_site_settings",
        "bare_clear_form_data",
        "bare_clear_passwords"
    };
    public final jha titleHolder = PreferenceDataStoreFactory.create();

    @Override
    public final void M1(String str, Bundle bundle) {
        String title =
                F0()
                        .getString(org.chromium.chrome.R.string.clear_on_exit_dialog_title);
        titleHolder.set(title);
        PreferencesLoader.load(this, R.xml.bare_clear_on_exit_preferences);

        ChromeSwitchPreference leaveAsExit = (ChromeSwitchPreference) J1("bare_leave_as_exit");
        // Defaults to off when the key has never been stored.
        leaveAsExit.X(BareSharedPrefs.prefs.getBoolean("Bare.ClearOnExit.LeaveAsExit", false));
        leaveAsExit.setOnPreferenceChangeListener(new ClearOnExitChangeListener((byte) 0));

        RadioPreference closeTabs = (RadioPreference) J1("bare_clear_close_tabs");
        closeTabs.X(ClearOnExitPrefs.getCloseTabsEnabled());
        closeTabs.setOnPreferenceChangeListener(new ClearOnExitChangeListener((byte) 1));

        int types = ProfilePrefs.get(this.B0).getInt("bare.clear_on_exit_types");
        for (int i = 0; i < 6; i++) {
            int bit = ClearOnExitPrefs.bits[i];
            RadioPreference p = (RadioPreference) J1(clearTypeKeys[i]);
            // A row is on when its bit is set in types. With types 5 (binary 101) and bit 2, 5 & 4
            // = 4, so the row is on; bit 1 gives 0, so that row is off.
            p.X((types & (1 << bit)) != 0);
            ClearTypeListener listener = new ClearTypeListener();
            listener.fragment = this;
            // Each listener gets this fragment and the bit of its own row.
            listener.bit = bit;
            p.setOnPreferenceChangeListener(listener);
        }
    }

    @Override
    public final jha a() {
        return titleHolder;
    }
}
