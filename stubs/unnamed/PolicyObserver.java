// Stand-in for the engine's policy service observer: told when the policies were updated.
package unnamed;

public interface PolicyObserver {
    void syncBackgroundPolicy();
}
