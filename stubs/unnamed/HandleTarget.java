// Stand-in for the target of a registered handle (the code's name for it): whether it is
// attached, and its cancel, which has nothing running to stop here.
package unnamed;

public class HandleTarget {
    public boolean isAttached;

    public void cancel() {}
}
