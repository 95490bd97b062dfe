package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;

/** Tells accessibility services that a settings row of the onboarding pages acts as a button. */
public final class RowAccessibilityDelegate extends View.AccessibilityDelegate {
    public final byte type;

    public RowAccessibilityDelegate(byte type) {
        this.type = type;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setClassName(Button.class.getName());
    }
}
