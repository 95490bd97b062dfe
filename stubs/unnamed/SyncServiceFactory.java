// Stand-in for the engine's sync service factory. Sync is not rebuilt: no profile has a sync
// service here, as in the engine when sync is disabled, unless one was set up for it (services).
package unnamed;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.sync.SyncService;

import java.util.HashMap;

public final class SyncServiceFactory {
    public static final HashMap<Profile, SyncService> services = new HashMap<>();

    public static SyncService getForProfile(Profile profile) {
        return services.get(profile);
    }
}
