// Stand-in for the engine's search engine service factory: one service a profile.
package unnamed;

import java.util.WeakHashMap;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.search_engines.TemplateUrlService;

public final class ProfileManager2 {
    private static final WeakHashMap<Profile, TemplateUrlService> sServices = new WeakHashMap<>();

    public static TemplateUrlService getForProfile(Profile profile) {
        return sServices.computeIfAbsent(profile, p -> new TemplateUrlService(p.prefs));
    }

    public static TemplateUrlService forProfile(Profile profile) {
        return getForProfile(profile);
    }
}
