/*
 * Helpers for restoring tabs. One returns a tab's saved WebContentsState or a shared empty
 * placeholder. The other decides whether a non-incognito tab that is missing from every model
 * still has a usable URL.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.function.Supplier;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.WebContentsState;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.url.GURL;

public final class TabStateHelper {

    public ArrayList tabModelSuppliers;
    public TabModel currentModel;

    public static WebContentsState getWebContentsState(Tab tab) {
        // The placeholder, with id -1 and a zero-length direct buffer, is created once and cached
        // in WebContentsState.v. A tab with live web contents, or with no saved state from w(),
        // gets the placeholder.
        WebContentsState tabState = WebContentsState.v;
        if (tabState == null) {
            tabState = new WebContentsState(
                    -1, ByteBuffer.allocateDirect(0));
            WebContentsState.v = tabState;
        }
        if (tab.getWebContents() == null) {
            WebContentsState savedState = tab.w();
            if (savedState != null) {
                tabState = savedState;
            }
        }
        return tabState;
    }

    public final boolean hasRestorableUrl(Tab tab) {
        boolean isIncognito =
                tab.isIncognito();
        if (isIncognito) return false;

        final int id = tab.getId();
        final ArrayList suppliers = tabModelSuppliers;
        final int size = suppliers.size();
        // A tab that is still in one of the models is not restorable.
        for (int i = 0; i < size; i++) {
            // Suppliers that yield null are skipped. Each element must be a Supplier of TabModel,
            // or the casts throw.
            TabModel tabModel = (TabModel) ((Supplier) suppliers.get(i)).get();
            if (tabModel != null && tabModel.l(id) != null) return false;
        }

        GURL gURL;
        if (tab.getWebContents() != null) {
            gURL = tab.getWebContents().w();
        } else {
            // Without web contents, a null saved state from w() rules the tab out before its URL
            // is read.
            if (tab.w() == null) return false;
            gURL = tab.getUrl();
        }
        // Requires a non-null URL whose b flag is true and whose a field is non-empty.
        return gURL != null && gURL.b && !gURL.a.isEmpty();
    }
}
