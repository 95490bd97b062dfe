// Stand-in for the scroll state of a list (the code's name for it): the direction of the latest
// scroll (1 back, 2 forward), whether scrolling is enabled, the position that a scroll to an index
// goes to (the index, kept within the list's items), and the observer told when it is applied.
package unnamed;

public class ScrollState {
    public int direction;
    public boolean enabled = true;
    public int itemCount;
    public Runnable observer;

    public int positionAt(int index) {
        return Math.max(0, Math.min(index, itemCount - 1));
    }

    public void update() {
        if (observer != null) observer.run();
    }
}
