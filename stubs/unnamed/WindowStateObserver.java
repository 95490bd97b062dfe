// Stand-in for an observer of a window feature's state (the code's name for it): told when the
// state changes.
package unnamed;

public interface WindowStateObserver {
    void onStateChanged();
}
