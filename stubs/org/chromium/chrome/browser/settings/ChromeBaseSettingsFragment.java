// Stand-in for the engine's base of settings pages: a PreferenceFragmentCompat with the obfuscated
// members that the pages override and call.
package org.chromium.chrome.browser.settings;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import unnamed.jha;

public abstract class ChromeBaseSettingsFragment extends PreferenceFragmentCompat {
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        M1(rootKey, savedInstanceState);
    }

    /** onCreatePreferences, in the order of arguments that the pages use. */
    public void M1(String rootKey, Bundle savedInstanceState) {}

    /** findPreference. */
    public Preference J1(String key) {
        return findPreference(key);
    }

    /** requireContext. */
    public final Context x1() {
        return requireContext();
    }

    /** getActivity. */
    public final FragmentActivity F0() {
        return getActivity();
    }

    /** getString. */
    public final String K0(int resId) {
        return getString(resId);
    }

    /** getString with format arguments. */
    public final String L0(int resId, Object... formatArgs) {
        return getString(resId, formatArgs);
    }

    /** The page's key. */
    public String D() {
        return null;
    }

    /** The page's title, which the settings host shows. */
    public jha a() {
        return null;
    }
}
