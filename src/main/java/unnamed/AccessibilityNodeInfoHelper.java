/*
 * Static pass-throughs that forward each call unchanged to the matching AccessibilityNodeInfo
 * method, with no checks or conversions, so callers get the platform's own behaviour, including
 * its int codes for checked and expanded state.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public abstract class AccessibilityNodeInfoHelper {
    /**
     * Uses addLabeledBy, so the labeling view and virtual id are appended to any existing labels
     * rather than replacing them.
     */
    public static void setLabeledBy(AccessibilityNodeInfo info, View view, int virtualDescendantId) {
        info.addLabeledBy(view, virtualDescendantId);
    }

    public static int getChecked(AccessibilityNodeInfo info) {
        return info.getChecked();
    }

    public static int getExpandedState(AccessibilityNodeInfo info) {
        return info.getExpandedState();
    }

    public static CharSequence getSupplementalDescription(AccessibilityNodeInfo info) {
        return info.getSupplementalDescription();
    }

    public static boolean isFieldRequired(AccessibilityNodeInfo info) {
        return info.isFieldRequired();
    }

    public static void setChecked(AccessibilityNodeInfo info, int checked) {
        info.setChecked(checked);
    }

    public static void setExpandedState(AccessibilityNodeInfo info, int expandedState) {
        info.setExpandedState(expandedState);
    }

    public static void setFieldRequired(AccessibilityNodeInfo info, boolean fieldRequired) {
        info.setFieldRequired(fieldRequired);
    }

    public static void setSupplementalDescription(AccessibilityNodeInfo info, String supplementalDescription) {
        info.setSupplementalDescription(supplementalDescription);
    }
}
