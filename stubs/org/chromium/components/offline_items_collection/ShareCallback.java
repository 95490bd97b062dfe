// Stand-in for the engine's callback that is handed an offline item's share info.
package org.chromium.components.offline_items_collection;

public interface ShareCallback {
    void a(OfflineItemShareInfo shareInfo);
}
