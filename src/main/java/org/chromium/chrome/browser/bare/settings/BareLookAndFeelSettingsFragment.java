/*
 * Builds the look-and-feel settings page, binding an app-icon row, three appearance switches and a
 * snackbars switch to values in BareSharedPrefs. Each lookup is null-checked, so a key missing
 * from the XML leaves that row unbound instead of failing.
 */
package org.chromium.chrome.browser.bare.settings;

import android.os.Bundle;

import androidx.preference.Preference;

import java.util.ArrayList;

import org.chromium.chrome.R;
import org.chromium.chrome.browser.settings.ChromeBaseSettingsFragment;
import org.chromium.components.browser_ui.settings.ChromeSwitchPreference;

import unnamed.NoticeRegistry;
import unnamed.SettingsPageParams;
import unnamed.BareSharedPrefs;
import unnamed.jha;
import unnamed.PreferenceDataStoreFactory;
import unnamed.AppIconListener;
import unnamed.PrefSwitchListener;
import unnamed.SnackbarsListener;
import unnamed.PreferencesLoader;

public class BareLookAndFeelSettingsFragment extends ChromeBaseSettingsFragment {
    public static final SettingsPageParams settingsInfo = new SettingsPageParams(BareLookAndFeelSettingsFragment.class.getName(), R.xml.bare_look_and_feel_preferences, true);
    public final jha titleHolder = PreferenceDataStoreFactory.create();

    @Override
    public final void M1(String str, Bundle bundle) {
        String title =
                F0().getString(org.chromium.chrome.R.string.bare_look_and_feel_title);
        this.titleHolder.set(title);
        PreferencesLoader.load(this, R.xml.bare_look_and_feel_preferences);

        Preference appIconPref = J1("bare_app_icon");
        if (appIconPref != null) {
            int iconIndex = BareSharedPrefs.prefs.getInt("Chrome.Bare.LauncherIcon", 0);
            // Out-of-range indices fall back to 0, so a stored -1 or 3 shows the classic title.
            if (iconIndex < 0 || iconIndex >= 3) iconIndex = 0;
            // Index 1 maps to the blackout title, 2 to glitch, and 0 to classic.
            int summaryRes = iconIndex == 1 ? R.string.bare_app_icon_blackout_title
                                : iconIndex == 2 ? R.string.bare_app_icon_glitch_title
                                                  : R.string.bare_app_icon_classic_title;
            appIconPref.setSummary(summaryRes);
            AppIconListener appIconListener = new AppIconListener();
            appIconListener.fragment = this;
            // The listener holds this fragment, and the row reacts to clicks rather than to value
            // changes.
            appIconPref.setOnPreferenceClickListener(appIconListener);
        }

        // These three switches default to on when their key has never been stored, through
        // bindPrefSwitch.
        bindPrefSwitch("bare_ntp_logo", "Bare.Appearance.NtpLogo");

        bindPrefSwitch("bare_menu_card", "Bare.Appearance.MenuCard");

        bindPrefSwitch("bare_glass", "Bare.Glass");

        ChromeSwitchPreference snackbars = (ChromeSwitchPreference) J1("bare_snackbars");
        if (snackbars != null) {
            // Reading the field makes sure the notice registry is initialized.
            ArrayList registryNotices =
                    NoticeRegistry.notices;
            // Unlike the switches above, snackbars default to off.
            snackbars.X(BareSharedPrefs.prefs.getBoolean("Bare.Appearance.Snackbars", false));
            snackbars.setOnPreferenceChangeListener(new SnackbarsListener());
        }
    }

    /**
     * Shared binder for plain boolean switches. It sets the switch from prefName with a true
     * default and attaches a PrefSwitchListener that knows only prefName, so one listener class
     * serves every such key.
     */
    public final void bindPrefSwitch(String key, final String prefName) {
        ChromeSwitchPreference pref = (ChromeSwitchPreference) J1(key);
        if (pref != null) {
            pref.X(BareSharedPrefs.prefs.getBoolean(prefName, true));
            PrefSwitchListener listener = new PrefSwitchListener();
            listener.prefName = prefName;
            pref.setOnPreferenceChangeListener(listener);
        }
    }


    @Override
    public final jha a() {
        return titleHolder;
    }
}
