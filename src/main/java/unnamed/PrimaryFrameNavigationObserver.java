package unnamed;

import J.N;

import org.chromium.content_public.browser.NavigationHandle;
import org.chromium.content_public.browser.WebContents;

public final class PrimaryFrameNavigationObserver extends ContentsObserver
        implements PrimaryFrameNavigationListener {
    public PrimaryFrameNavigationObserver(WebContents webContents) {
        super(webContents);
    }

    /**
     * Called when a navigation has finished in the primary main frame. Notifies native code
     * when the active session belongs to the observed web contents.
     * @param navigation the NavigationHandle object for the navigation.
     */
    @Override
    public final void didFinishNavigationInPrimaryMainFrame(NavigationHandle navigation) {
        if (navigation.i && !navigation.d) {
            ActiveSession session = SessionRegistry.current;
            // Compared by identity, so only the exact observed WebContents instance matches the
            // current session. Without a session nothing happens.
            if (session != null && session.webContents == observedContents) {
                N.VJ(343, navigation.a);
            }
        }
    }
}
