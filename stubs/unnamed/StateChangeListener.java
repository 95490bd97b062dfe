// Stand-in for a listener of state changes (the code's name for it).
package unnamed;

public interface StateChangeListener {
    void onStateChanged(int state, boolean visible);
}
