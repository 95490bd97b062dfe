// Stand-in for the engine's sync state listener.
package unnamed;

public interface SyncStateListener {
    void syncStateChanged();
}
