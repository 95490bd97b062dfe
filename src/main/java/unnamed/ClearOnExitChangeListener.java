/*
 * Writes a switch's new boolean to shared preferences under a key picked by the kind.
 */
package unnamed;

import androidx.preference.Preference;

import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;

/** Stores a clear-on-exit switch: 0 leaving as exit, 1 closing the tabs. */
public final class ClearOnExitChangeListener implements Preference.OnPreferenceChangeListener {
    private final byte mKind;

    public ClearOnExitChangeListener(byte kind) {
        mKind = kind;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // Any kind other than 0 writes the key that getCloseTabsEnabled reads.
        String key = mKind == 0 ? "Bare.ClearOnExit.LeaveAsExit" : ClearOnExitPrefs.CLOSE_TABS;
        ChromeSharedPreferences.getInstance().writeBoolean(key, (Boolean) newValue);
        // Returning true lets the preference keep its new value.
        return true;
    }
}
