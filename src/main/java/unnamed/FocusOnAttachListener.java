/*
 * Moves focus to a view once it is attached. The listener unregisters itself so it acts only once,
 * then requests input focus and accessibility focus and sends a focused event.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

public final class FocusOnAttachListener implements View.OnAttachStateChangeListener {
    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        // Removing first means a later reattach of the view does not move focus again.
        view.removeOnAttachStateChangeListener(this);
        view.requestFocus();
        // Give the view accessibility focus and announce it as focused.
        view.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }
}
