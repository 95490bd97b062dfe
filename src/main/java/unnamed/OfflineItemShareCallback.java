/*
 * Collects the share info reported for each selected offline item and, once the last one arrives,
 * opens one system chooser to share them all together. Each call adds one entry to shareInfos. The
 * chooser is built only when shareInfos holds as many entries as allItems. No chooser is shown
 * when no intent can be built.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;

import org.chromium.components.offline_items_collection.OfflineItem;
import org.chromium.components.offline_items_collection.OfflineItemShareInfo;
import org.chromium.components.offline_items_collection.ShareCallback;

public final class OfflineItemShareCallback implements ShareCallback {
    public DownloadHome controller;
    public ArrayList shareInfos;
    public OfflineItem item;
    public Collection allItems;

    @Override
    public final void a(OfflineItemShareInfo shareInfo) {
        shareInfos.add(new SharedItem(item, shareInfo));
        // Share only once every selected item has reported its share info.
        if (shareInfos.size() != allItems.size()) {
            return;
        }
        Intent intent = ShareIntents.create(shareInfos);
        if (intent == null) {
            return;
        }
        DownloadBridge downloadBridge = (DownloadBridge) controller.delegate.target;
        // Errors while starting the chooser are logged under cr_DownloadHome instead of being
        // thrown to the caller.
        try {
            Context context2 = downloadBridge.context;
            String string = context2.getString(2132022566);
            Intent chooser = Intent.createChooser(intent, string);
            context2.startActivity(chooser);
        } catch (ActivityNotFoundException unused) {
            Log.e("cr_DownloadHome", "Cannot find activity for sharing");
        } catch (Exception e) {
            Log.e("cr_DownloadHome", "Cannot start activity for sharing, exception: ".concat(String.valueOf(e)));
        }
    }
}
