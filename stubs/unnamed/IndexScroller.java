// Stand-in for something that scrolls to an index (the code's name for it), smoothly or not.
package unnamed;

public interface IndexScroller {
    void scrollToIndex(int index, boolean smooth);
}
