/*
 * Tracks the navigation bar's bottom inset for a WindowHost. When the bottom value differs from
 * host.bottomInset, the host field is updated first, then the inset observers are notified, then
 * the bottom inset observers. If the value is unchanged, no observer is notified. The returned
 * insets are rebuilt from the incoming ones on every call.
 */
package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsHandler implements OnApplyWindowInsetsListener {
    public WindowHost host;

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        WindowHost windowHost = host;
        Insets navBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars());
        if (windowHost.bottomInset != navBarInsets.bottom) {
            // Stored before the observers are notified, so any observer that reads
            // host.bottomInset sees the new value. For example, a change from 0 to 48 notifies
            // both groups once, and a repeat pass with 48 notifies neither.
            windowHost.bottomInset = navBarInsets.bottom;
            ObserverGroup insetObservers = windowHost.insetObservers;
            ObserverIterator insetIterator = DimensionUtils.iterate(insetObservers, insetObservers);
            while (insetIterator.hasNext()) {
                ((InsetObserver) insetIterator.next()).onInsetsChanged(windowHost.bottomInset, windowHost.currentOffset(), windowHost.currentOffset());
            }
            ObserverGroup bottomInsetObservers = windowHost.bottomInsetObservers;
            ObserverIterator bottomInsetIterator = DimensionUtils.iterate(bottomInsetObservers, bottomInsetObservers);
            while (bottomInsetIterator.hasNext()) {
                ((BottomInsetObserver) bottomInsetIterator.next()).onBottomInsetChanged(windowHost.bottomInset);
            }
        }
        // The bottom navigation bar inset is consumed here.
        WindowInsetsCompat.Builder builder = new WindowInsetsCompat.Builder(windowInsets);
        // Left, top and right pass through unchanged, and views below see a bottom of 0 for the
        // navigation bars.
        Insets insetsWithoutBottom = Insets.of(navBarInsets.left, navBarInsets.top, navBarInsets.right, 0);
        builder.setInsets(WindowInsetsCompat.Type.navigationBars(), insetsWithoutBottom);
        return builder.build();
    }
}
