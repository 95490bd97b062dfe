// Stand-in for the engine's sync service, with its state listeners. Sync is not rebuilt: no
// profile has a sync service here (see SyncServiceFactory).
package org.chromium.components.sync;

import java.util.ArrayList;
import java.util.HashSet;

import unnamed.SyncStateListener;

public class SyncService {
    private final ArrayList<SyncStateListener> mListeners = new ArrayList<>();
    public final HashSet<Integer> selectedTypes = new HashSet<>();

    /** setSelectedType. */
    public void j(int type, boolean selected) {
        if (selected) selectedTypes.add(type); else selectedTypes.remove(type);
    }

    /** addSyncStateChangedListener. */
    public void i(SyncStateListener listener) {
        mListeners.add(listener);
    }

    /** removeSyncStateChangedListener. */
    public void g(SyncStateListener listener) {
        mListeners.remove(listener);
    }
}
