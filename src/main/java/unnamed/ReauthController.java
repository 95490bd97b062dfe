package unnamed;

import android.app.Activity;

import org.chromium.chrome.browser.incognito.reauth.IncognitoReauthSettingSwitchPreference;
import org.chromium.chrome.browser.profiles.Profile;

/** Keeps the incognito lock switch in step with the profile's lock pref. */
public final class ReauthController {
    /** The profile pref: lock incognito tabs when the user leaves the app. */
    public static final String LOCK = "incognito.lock_on_leave";

    public IncognitoReauthSettingSwitchPreference preference;
    public Profile profile;
    public IncognitoPolicy policy;

    /** Gets the activity's reauthentication ready and shows the stored choice. */
    public void start(Activity activity) {
        if (policy == null) {
            policy = new IncognitoPolicy(activity);
        }
        preference.X(ProfilePrefs.get(profile).getBoolean(LOCK));
    }
}
