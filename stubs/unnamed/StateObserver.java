// Stand-in for the engine's ApplicationStatus.ApplicationStateListener: told of the application's
// new state.
package unnamed;

public interface StateObserver {
    void onStateChanged(int newState);
}
