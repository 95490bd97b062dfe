/*
 * Watches a WebContents for a finished primary main frame navigation and, when the navigated URL
 * matches the owner's current profile through ProfileManager2, calls q() on the frame host
 * returned by h().
 */
package unnamed;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.content_public.browser.NavigationHandle;
import org.chromium.content_public.browser.RenderFrameHost;
import org.chromium.content_public.browser.WebContents;
import org.chromium.url.GURL;

public final class PrimaryNavigationObserver extends ContentsObserver implements PrimaryFrameNavigationListener {
    public final WindowStateHelper owner;

    @Override
    public final void didFinishNavigationInPrimaryMainFrame(NavigationHandle nav) {
        // Acts only when the handle's i flag is set and k is clear; a missing contents, frame host
        // or profile skips the call.
        if (nav.i && !nav.k) {
            GURL url = nav.f;
            WebContents wc = this.observedContents;
            if (wc != null) {
                RenderFrameHost rfh = wc.h();
                if (rfh != null) {
                    Profile profile = (Profile) owner.profileSource.get();
                    if (profile != null && ProfileManager2.forProfile(profile).matches(url)) {
                        rfh.q();
                    }
                }
            }
        }
        // observe(null) runs after every finished navigation, whether or not the checks passed.
        observe(null);
    }

    public PrimaryNavigationObserver(WindowStateHelper windowStateHelper, WebContents wc) {
        super(wc);
        this.owner = windowStateHelper;
    }
}
