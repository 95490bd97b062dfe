/*
 * Wraps a WebContents with session and tab maps and a bridge. A null or destroyed WebContents
 * leaves webContents and helper null and isIncognito false. Otherwise isIncognito is true when
 * webContents.N() equals 2, and a WebContentsBridge is built around this helper.
 */
package unnamed;

import android.util.SparseArray;

import org.chromium.content_public.browser.WebContents;

public final class WebContentsHelper {
    public static final int[] TAB_KINDS = {1, 2, 3};
    public TabStateObserver tabObserver;
    public ObserverRegistration webContentsObserver;
    public final SparseArray sessionMap = new SparseArray<>();
    public final SparseArray tabMap = new SparseArray<>();
    public final WebContents webContents;
    public boolean isIncognito;
    public final WebContentsBridge helper;

    public WebContentsHelper(WebContents webContents) {
        if (webContents != null && !webContents.isDestroyed()) {
            this.webContents = webContents;
            isIncognito = webContents.N() == 2;
            helper = new WebContentsBridge(this, webContents);
        } else {
            this.webContents = null;
            helper = null;
        }
    }
}
