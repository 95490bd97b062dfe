package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

/** Moves accessibility focus to the title of the upgrade intro's new page. */
public final class AccessibilityAnnouncer implements Runnable {
    public View target;

    @Override
    public void run() {
        target.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
    }
}
