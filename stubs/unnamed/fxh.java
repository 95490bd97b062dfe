// Stand-in for the library's view accessibility helpers under their obfuscated name: androidx's
// ViewCompat.
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

public final class fxh {
    /** addAccessibilityAction: returns the action's id. */
    public static int a(View view, CharSequence label, AccessibilityViewCommand command) {
        return ViewCompat.addAccessibilityAction(view, label, command);
    }

    /** removeAccessibilityAction. */
    public static void k(View view, int actionId) {
        ViewCompat.removeAccessibilityAction(view, actionId);
    }

    /** notifyViewAccessibilityStateChangedIfNeeded. */
    public static void h(View view, int changeType) {
        if (!view.isShown()) return;
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        event.setContentChangeTypes(changeType);
        view.sendAccessibilityEventUnchecked(event);
    }
}
