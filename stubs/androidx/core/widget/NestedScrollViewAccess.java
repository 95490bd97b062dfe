// Stand-in for the obfuscated names of NestedScrollView's package-private members that its
// accessibility delegate calls, handing on to them: n() is getScrollRange, y(dx, dy, nested) a
// smooth scroll by a distance, with or without nested scrolling.
package androidx.core.widget;

public final class NestedScrollViewAccess {
    public static int n(NestedScrollView view) {
        return view.getScrollRange();
    }

    public static void y(NestedScrollView view, int dx, int dy, boolean withNestedScrolling) {
        view.smoothScrollTo(view.getScrollX() + dx, view.getScrollY() + dy, withNestedScrolling);
    }
}
