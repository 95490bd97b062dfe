// Stand-in for the engine's settings helper that adds an xml preference screen to a fragment.
package unnamed;

import androidx.preference.PreferenceFragmentCompat;

public final class PreferencesLoader {
    public static void load(PreferenceFragmentCompat fragment, int xmlRes) {
        fragment.addPreferencesFromResource(xmlRes);
    }
}
