// Stand-in for androidx's AccessibilityDelegateCompat under the code's names: initializeEvent,
// initializeNodeInfo and performAction are its onInitializeAccessibilityEvent,
// onInitializeAccessibilityNodeInfo and performAccessibilityAction, and platformDelegate the
// platform's default delegate that it hands on to.
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public class AccessibilityDelegateBase extends AccessibilityDelegateCompat {
    public final View.AccessibilityDelegate platformDelegate = new View.AccessibilityDelegate();

    public void initializeEvent(View view, AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(view, event);
    }

    public void initializeNodeInfo(View view, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(view, info);
    }

    public boolean performAction(View view, int action, Bundle arguments) {
        return super.performAccessibilityAction(view, action, arguments);
    }

    /**
     * Final here, unlike in androidx, so a subclass overrides initializeEvent, which this calls,
     * instead; the other two callbacks pass on in the same way.
     */
    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent event) {
        initializeEvent(view, event);
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
        initializeNodeInfo(view, info);
    }

    @Override
    public final boolean performAccessibilityAction(View view, int action, Bundle arguments) {
        return performAction(view, action, arguments);
    }
}
