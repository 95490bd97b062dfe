// Stand-in for the engine's sync service factory. Sync is not rebuilt: no profile has a sync
// service here, as in the engine when sync is disabled.
package unnamed;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.sync.SyncService;

public final class SyncServiceFactory {
    public static SyncService getForProfile(Profile profile) {
        return null;
    }
}
