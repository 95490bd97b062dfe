/*
 * Handles a ResultEntry in one of two modes. Mode 0 dispatches by status: 1 passes the item's key
 * and enabled flag to onState, 2 passes the item and data to onData, and other statuses are
 * ignored. Any other mode passes 74, the handler's WebContents, and the data when status is 2 or
 * null otherwise, to N.VOO. It does nothing when the handler has no WebContents.
 */
package unnamed;

import J.N;

import org.chromium.base.Callback;
import org.chromium.content_public.browser.WebContents;

public final class WebContentsResultCallback implements Callback {
    public final byte mode;
    public ContentResultHandler delegate;

    public WebContentsResultCallback(byte b) {
        this.mode = b;
    }

    @Override // org.chromium.base.Callback
    public final void onResult(Object obj) {
        ContentResultHandler handler = this.delegate;
        ResultEntry entry = (ResultEntry) obj;
        switch (mode) {
            case 0:
                byte status = entry.status;
                ResultItem item = entry.item;
                if (status != 1) {
                    if (status == 2) {
                        handler.onData(item, entry.data);
                        break;
                    }
                } else {
                    handler.onState(item.key, entry.enabled);
                    break;
                }
                break;
            default:
                WebContents webContents = handler.webContents;
                if (webContents != null) {
                    N.VOO(74, webContents, entry.status == 2 ? entry.data : null);
                    break;
                }
                break;
        }
    }
}
