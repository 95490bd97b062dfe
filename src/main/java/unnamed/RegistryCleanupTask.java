/*
 * A runnable that calls `i()` on the webapp registry held in its field; that field must be set
 * before `run()`.
 */
package unnamed;

import org.chromium.chrome.browser.webapps.WebappRegistry;

public final class RegistryCleanupTask implements Runnable {
    public WebappRegistry registry;

    @Override
    public final void run() {
        this.registry.i();
    }
}
