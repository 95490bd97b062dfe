// Stand-in for an observer of a window's insets (the code's name for it): told of the bottom inset
// and the two offsets.
package unnamed;

public interface InsetObserver {
    void onInsetsChanged(int bottomInset, int offset, int otherOffset);
}
