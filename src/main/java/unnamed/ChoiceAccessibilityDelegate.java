package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

/** Tells accessibility services whether a row of a setup wizard choice dialog is the chosen one. */
public final class ChoiceAccessibilityDelegate extends View.AccessibilityDelegate {
    public final SetupWizardController owner;
    public final boolean selected;

    public ChoiceAccessibilityDelegate(SetupWizardController owner, boolean selected) {
        this.owner = owner;
        this.selected = selected;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setCheckable(true);
        info.setChecked(selected);
    }
}
