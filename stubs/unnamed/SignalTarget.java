// Stand-in for the target that a SignalForwarder calls (the code's name for it).
package unnamed;

public interface SignalTarget {
    void handle();
}
