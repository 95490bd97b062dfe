package unnamed;

import android.view.View;

public final class FocusOnAttachListener implements View.OnAttachStateChangeListener {
    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        // Removing itself first makes this run on the first attach only. Detaching does nothing.
        view.removeOnAttachStateChangeListener(this);
        view.requestFocus();
        // Give the view accessibility focus and announce it as focused.
        view.performAccessibilityAction(64, null);
        view.sendAccessibilityEvent(8);
    }
}
