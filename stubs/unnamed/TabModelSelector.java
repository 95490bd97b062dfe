// Stand-in for the engine's tab model selector, as the bookmark menu reads it: the profile of the
// regular (l(false)) or incognito (l(true)) tab model.
package unnamed;

import org.chromium.chrome.browser.profiles.Profile;

public class TabModelSelector {
    public final Profile regularProfile;
    public final Profile incognitoProfile;

    public TabModelSelector(Profile regularProfile, Profile incognitoProfile) {
        this.regularProfile = regularProfile;
        this.incognitoProfile = incognitoProfile;
    }

    /** The profile of a tab model. */
    public Profile l(boolean incognito) {
        return incognito ? incognitoProfile : regularProfile;
    }
}
