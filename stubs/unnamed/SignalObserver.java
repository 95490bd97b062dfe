// Stand-in for an observer of signal updates (the code's name for it).
package unnamed;

public interface SignalObserver {
    void onSignal(SignalUpdate update);
}
