// Stand-in for the target of a registered handle (the code's name for it): whether it is
// attached, and its cancel.
package unnamed;

public class HandleTarget {
    public boolean isAttached;
    public boolean cancelled;

    public void cancel() {
        cancelled = true;
    }
}
