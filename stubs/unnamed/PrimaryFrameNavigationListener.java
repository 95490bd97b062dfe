// Stand-in for the engine's listener of finished navigations in a page's primary main frame (the
// code's name for it).
package unnamed;

import org.chromium.content_public.browser.NavigationHandle;

public interface PrimaryFrameNavigationListener {
    void didFinishNavigationInPrimaryMainFrame(NavigationHandle navigation);
}
