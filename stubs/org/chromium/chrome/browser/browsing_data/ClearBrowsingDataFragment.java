// Stand-in for the engine's clear-browsing-data page: a check box a data type (numbered as the
// clear-on-exit bits are) and a row that clears the checked types. Clearing itself is the
// engine's (clearBrowsingData, which Exit calls too): it keeps the types that it was asked to clear.
package org.chromium.chrome.browser.browsing_data;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.chromium.chrome.R;
import org.chromium.chrome.browser.settings.ChromeBaseSettingsFragment;

import unnamed.ClearBrowsingDataTrigger;
import unnamed.PreferencesLoader;
import unnamed.SettingsPageParams;

public class ClearBrowsingDataFragment extends ChromeBaseSettingsFragment {
    public static final SettingsPageParams T0 = new SettingsPageParams(
            ClearBrowsingDataFragment.class.getName(), R.xml.clear_browsing_data_preferences, true);

    /** The check boxes' keys, by data type. */
    public static final String[] TYPE_KEYS = {"clear_history", "clear_cookies", "clear_cache",
            "clear_site_settings", "clear_form_data", "clear_passwords"};

    /** The types that the last clearing was asked for. */
    public static List<Integer> clearedTypes;

    @Override
    public void M1(String rootKey, Bundle savedInstanceState) {
        PreferencesLoader.load(this, R.xml.clear_browsing_data_preferences);
        ClearBrowsingDataTrigger trigger = new ClearBrowsingDataTrigger();
        trigger.fragment = this;
        J1("clear_button").setOnPreferenceClickListener(preference -> {
            trigger.clearData();
            return true;
        });
    }

    /** Clears the checked types. */
    public void c2() {
        List<Integer> types = new ArrayList<>();
        for (int type = 0; type < TYPE_KEYS.length; type++) {
            if (((ClearBrowsingDataCheckBoxPreference) J1(TYPE_KEYS[type])).isChecked()) types.add(type);
        }
        clearBrowsingData(types);
    }

    /** The engine's clearing of the profile's data of these types: this stand-in keeps the types asked for. */
    public static void clearBrowsingData(List<Integer> types) {
        clearedTypes = types;
    }
}
