// Stand-in for the engine's managed-preference delegate of the search engine row: policy controls
// the row when it manages the default search provider.
package unnamed;

import androidx.preference.Preference;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.browser_ui.settings.ManagedPreferenceDelegate;

public final class SearchEnginePreferenceDelegate implements ManagedPreferenceDelegate {
    private final Profile mProfile;

    public SearchEnginePreferenceDelegate(Object settings, Profile profile) {
        mProfile = profile;
    }

    @Override
    public boolean isPreferenceControlledByPolicy(Preference preference) {
        return ProfilePrefs.get(mProfile).e("default_search_provider_data.template_url_data");
    }
}
