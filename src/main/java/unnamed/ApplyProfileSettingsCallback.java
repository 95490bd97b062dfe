package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.prefs.PrefService;

/**
 * Stores the onboarding choices that live in the profile: the search engine, the security
 * switches, canvas blocking and background media. As in BareSettings.applySettings, an existing
 * install only takes what the user touched.
 */
public final class ApplyProfileSettingsCallback implements Callback<Profile> {
    /** The default content setting of a site setting type: 2 blocks it (J.N.ZIO reads it back). */
    public static final String CONTENT_SETTING_PREFIX = "profile.default_content_setting_values.";

    public final byte type;
    public OnboardingSettings settings;

    public ApplyProfileSettingsCallback(byte type) {
        this.type = type;
    }

    @Override
    public void onResult(Profile profile) {
        OnboardingSettings settings = this.settings;
        boolean all = !settings.forExistingInstall;
        PrefService prefs = ProfilePrefs.get(profile);
        if (all || settings.engineKnown) {
            ProfileManager2.getForProfile(profile).setSearchEngine(settings.engine);
        }
        if (all || (settings.securityTouched & 1) != 0) new SecurityPrefSetter((byte) 0).accept(profile, settings.securityFlag1);
        if (all || (settings.securityTouched & 2) != 0) new SecurityPrefSetter((byte) 1).accept(profile, settings.securityFlag2);
        if (all || (settings.securityTouched & 4) != 0) new SecurityPrefSetter((byte) 2).accept(profile, settings.securityFlag4);
        if (all || (settings.securityTouched & 8) != 0) {
            prefs.setInteger(CONTENT_SETTING_PREFIX + 101, settings.securityFlag8 ? 2 : 1);
        }
        if (all || settings.canvasBlockTouched) new SecurityPrefSetter((byte) 4).accept(profile, settings.canvasBlock);
        if (all || settings.backgroundMediaKnown) prefs.setBoolean("bare.background_media_playback", settings.backgroundMedia);
    }
}
