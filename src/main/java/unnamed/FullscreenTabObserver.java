/*
 * Keeps a FullscreenCoordinator's fullscreen flag in step with a tab entering and leaving
 * fullscreen. It also attaches the coordinator's current item to its host on entry and detaches it
 * on exit. The owner field must be set before any callback fires; with no item, only the flag
 * changes.
 */
package unnamed;

import org.chromium.chrome.browser.fullscreen.FullscreenOptions;
import org.chromium.chrome.browser.tab.Tab;

public final class FullscreenTabObserver implements FullscreenObserver {
    public FullscreenCoordinator owner;

    @Override
    public final void onEnterFullscreen(Tab tab, FullscreenOptions options) {
        FullscreenCoordinator owner = this.owner;
        owner.inFullscreen = true;
        AttachableItem item = owner.item;
        if (item != null) {
            owner.itemHost.attach(item);
        }
    }

    @Override
    public final void onExitFullscreen(Tab tab) {
        FullscreenCoordinator owner = this.owner;
        owner.inFullscreen = false;
        AttachableItem item = owner.item;
        if (item != null) {
            owner.itemHost.detach(item);
        }
    }
}
