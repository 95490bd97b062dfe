// Stand-in for the engine's inset observer of a window (the code's name for it): the bottom inset
// of the navigation bar that it last saw, its observers, and the keyboard's current offset.
package unnamed;

public class WindowHost {
    public int bottomInset;
    public int keyboardOffset;
    public final ObserverGroup insetObservers = new ObserverGroup();
    public final ObserverGroup bottomInsetObservers = new ObserverGroup();

    public int currentOffset() {
        return keyboardOffset;
    }
}
