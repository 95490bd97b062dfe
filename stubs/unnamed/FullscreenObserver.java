// Stand-in for the engine's observer of a tab entering and leaving fullscreen.
package unnamed;

import org.chromium.chrome.browser.fullscreen.FullscreenOptions;
import org.chromium.chrome.browser.tab.Tab;

public interface FullscreenObserver {
    void onEnterFullscreen(Tab tab, FullscreenOptions options);

    void onExitFullscreen(Tab tab);
}
