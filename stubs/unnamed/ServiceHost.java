// Stand-in for the engine's new tab page background service: the profile it serves.
package unnamed;

import org.chromium.chrome.browser.profiles.Profile;

public class ServiceHost {
    public Profile profile;
}
