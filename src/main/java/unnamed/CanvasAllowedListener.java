/*
 * Removes the tapped site from the profile's list of allowed sites and writes the list back. It
 * then rebuilds the listing from the stored prefs.
 */
package unnamed;

import androidx.preference.Preference;

import java.util.List;

import org.chromium.chrome.browser.bare.settings.BareSecuritySettingsFragment;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.prefs.PrefService;

/** A tap on an allowed site takes its canvas access back and rebuilds the list. */
public final class CanvasAllowedListener implements Preference.OnPreferenceClickListener {
    public BareSecuritySettingsFragment fragment;
    public Profile profile;
    public String site;

    @Override
    public boolean onPreferenceClick(Preference preference) {
        PrefService prefs = ProfilePrefs.get(profile);
        List<String> allowed = prefs.getList("bare.canvas_allowed_sites");
        // List.remove drops only the first equal entry; a site that is not in the list leaves the
        // list unchanged.
        allowed.remove(site);
        prefs.setList("bare.canvas_allowed_sites", allowed);
        fragment.populateCanvasAllowed(profile);
        return true;
    }
}
