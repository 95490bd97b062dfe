package unnamed;

import java.util.function.BiConsumer;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.prefs.PrefService;

/** Stores one security switch in the profile's prefs; the kinds are SecurityPrefGetter's. */
public final class SecurityPrefSetter implements BiConsumer<Profile, Boolean> {
    public static final String HTTPS_ONLY = "https_only_mode_enabled";
    public static final String COOKIE_CONTROLS = "profile.cookie_controls_mode";
    /** The cookie controls mode that blocks third-party cookies; 0 allows them. */
    public static final int BLOCK_THIRD_PARTY = 1;
    public static final String WEBRTC_POLICY = "webrtc.ip_handling_policy";
    /** The WebRTC policy that sends no UDP outside a proxy, so the local address stays hidden. */
    public static final String WEBRTC_HIDE_ADDRESS = "disable_non_proxied_udp";
    public static final String HARDENED = "bare.hardened_mode";
    public static final String CANVAS_BLOCK = "bare.canvas_block";

    private final byte mKind;

    public SecurityPrefSetter(byte kind) {
        mKind = kind;
    }

    @Override
    public void accept(Profile profile, Boolean on) {
        PrefService prefs = ProfilePrefs.get(profile);
        switch (mKind) {
            case 0:
                prefs.setBoolean(HTTPS_ONLY, on);
                break;
            case 1:
                prefs.setInteger(COOKIE_CONTROLS, on ? BLOCK_THIRD_PARTY : 0);
                break;
            case 2:
                prefs.setString(WEBRTC_POLICY, on ? WEBRTC_HIDE_ADDRESS : "default");
                break;
            case 3:
                prefs.setBoolean(HARDENED, on);
                break;
            default:
                prefs.setBoolean(CANVAS_BLOCK, on);
        }
    }
}
