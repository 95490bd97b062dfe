// Stand-in for the engine's sync service, with its state listeners. Sync is not rebuilt: no
// profile has a sync service here (see SyncServiceFactory).
package org.chromium.components.sync;

import java.util.ArrayList;

import unnamed.SyncStateListener;

public class SyncService {
    private final ArrayList<SyncStateListener> mListeners = new ArrayList<>();

    /** addSyncStateChangedListener. */
    public void i(SyncStateListener listener) {
        mListeners.add(listener);
    }

    /** removeSyncStateChangedListener. */
    public void g(SyncStateListener listener) {
        mListeners.remove(listener);
    }
}
