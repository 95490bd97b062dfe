/*
 * Makes services announce the row as a checkable switch whose state mirrors the held
 * MaterialSwitch, read afresh each time the node info is built.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Switch;

import com.google.android.material.materialswitch.MaterialSwitch;

/** Tells accessibility services that a settings row acts as its switch, with the switch's state. */
public final class SwitchRowAccessibilityDelegate extends View.AccessibilityDelegate {
    public final MaterialSwitch materialSwitch;

    public SwitchRowAccessibilityDelegate(MaterialSwitch materialSwitch) {
        this.materialSwitch = materialSwitch;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        // The platform Switch class name makes services describe the row as a standard switch.
        info.setClassName(Switch.class.getName());
        info.setCheckable(true);
        info.setChecked(materialSwitch.isChecked());
    }
}
