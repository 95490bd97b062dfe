// Stand-in for the target of a StateRunnable (the code's name for it).
package unnamed;

public interface TaskTarget {
    void refresh(boolean value);

    void reset();
}
