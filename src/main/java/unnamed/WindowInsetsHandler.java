package unnamed;

import android.view.View;

/**
 * Tracks the bottom edge of inset type 2 and zeroes it before passing insets on.
 */
public final class WindowInsetsHandler implements WindowInsetsListener {
    public WindowHost host;

    @Override
    public final WindowInsetsHelper onApplyWindowInsets(View view, WindowInsetsHelper windowInsets) {
        WindowHost windowHost = host;
        EdgeInsets navBarInsets = windowInsets.impl.getInsets(2);
        // Observers are notified only when the bottom value changes, not on every inset pass.
        if (windowHost.bottomInset != navBarInsets.bottom) {
            windowHost.bottomInset = navBarInsets.bottom;
            ObserverCollection insetObservers = windowHost.insetObservers;
            // Inset observers get the new bottom plus currentOffset() for both remaining
            // arguments.
            ObserverIterator insetIterator = Observers.iterate(insetObservers, insetObservers);
            while (insetIterator.hasNext()) {
                ((InsetObserver) insetIterator.next()).onInsetsChanged(windowHost.bottomInset, windowHost.currentOffset(), windowHost.currentOffset());
            }
            ObserverCollection bottomInsetObservers = windowHost.bottomInsetObservers;
            ObserverIterator bottomInsetIterator = Observers.iterate(bottomInsetObservers, bottomInsetObservers);
            while (bottomInsetIterator.hasNext()) {
                ((BottomInsetObserver) bottomInsetIterator.next()).onBottomInsetChanged(windowHost.bottomInset);
            }
        }
        // The bottom navigation bar inset is consumed here.
        WindowInsetsBuilder builder = new WindowInsetsBuilder(windowInsets);
        // Left, top and right pass through unchanged, and views below see a bottom of 0 for type
        // 2.
        EdgeInsets insetsWithoutBottom = EdgeInsets.of(navBarInsets.left, navBarInsets.top, navBarInsets.right, 0);
        builder.impl.setInsets(2, insetsWithoutBottom);
        return builder.build();
    }
}
