// Stand-in for an observer of a window's bottom inset (the code's name for it).
package unnamed;

public interface BottomInsetObserver {
    void onBottomInsetChanged(int bottomInset);
}
