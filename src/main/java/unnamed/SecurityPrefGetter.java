package unnamed;

import java.util.function.Function;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.prefs.PrefService;

/**
 * Reads one security switch from the profile's prefs: 0 HTTPS-only, 1 blocking third-party
 * cookies, 2 the WebRTC policy that hides the local address, 3 hardened mode, 4 canvas blocking.
 */
public final class SecurityPrefGetter implements Function<Profile, Boolean> {
    private final byte mKind;

    public SecurityPrefGetter(byte kind) {
        mKind = kind;
    }

    @Override
    public Boolean apply(Profile profile) {
        PrefService prefs = ProfilePrefs.get(profile);
        switch (mKind) {
            case 0:
                return prefs.getBoolean(SecurityPrefSetter.HTTPS_ONLY);
            case 1:
                return prefs.getInteger(SecurityPrefSetter.COOKIE_CONTROLS) == SecurityPrefSetter.BLOCK_THIRD_PARTY;
            case 2:
                return SecurityPrefSetter.WEBRTC_HIDE_ADDRESS.equals(prefs.getString(SecurityPrefSetter.WEBRTC_POLICY));
            case 3:
                return prefs.getBoolean(SecurityPrefSetter.HARDENED);
            default:
                return prefs.getBoolean(SecurityPrefSetter.CANVAS_BLOCK);
        }
    }
}
