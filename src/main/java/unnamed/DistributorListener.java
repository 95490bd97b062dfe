/*
 * Keeps the chosen distributor in shared preferences and shows the label that sits at the same
 * index as the value.
 */
package unnamed;

import androidx.preference.Preference;

import java.util.ArrayList;

import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;

/** Stores the chosen push distributor's package ("none" removes it) and shows its label. */
public final class DistributorListener implements Preference.OnPreferenceChangeListener {
    public ArrayList<CharSequence> values;
    public ArrayList<CharSequence> labels;

    @Override
    public boolean onPreferenceChange(Preference preference, Object value) {
        String distributor = (String) value;
        // An empty value removes the key instead of storing an empty string.
        if (distributor.isEmpty()) {
            ChromeSharedPreferences.getInstance().removeKey("Bare.Push.Distributor");
        } else {
            ChromeSharedPreferences.getInstance().writeString("Bare.Push.Distributor", distributor);
        }
        // values and labels must line up index for index. A value missing from values gives index
        // -1, and get then throws.
        preference.setSummary(labels.get(values.indexOf(distributor)));
        return true;
    }
}
