// Stand-in for the engine's click listener of the safety check row. The safety check is the
// engine's and not rebuilt: the click is left to the row.
package unnamed;

import androidx.preference.Preference;

public final class SafetyHubClickListener implements Preference.OnPreferenceClickListener {
    @Override
    public boolean onPreferenceClick(Preference preference) {
        return false;
    }
}
