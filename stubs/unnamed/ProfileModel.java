// Stand-in for a per-profile model (the code's name for it): its profile and its observer.
package unnamed;

import org.chromium.chrome.browser.profiles.Profile;

public class ProfileModel {
    public Profile profile;
    public ProfileModelObserver observer;
}
