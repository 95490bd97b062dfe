/*
 * Abstract base for a visibility toggle: subclasses report and set the visible state. The change
 * hook does nothing by default, and the transformation and filter hooks return their input
 * unchanged.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.TransformationMethod;

public abstract class VisibilityToggleBase {
    public VisibilityToggleBase() {
    }

    public abstract boolean isVisible();

    public void onVisibilityChanged(boolean enabled) {
    }

    public abstract void setVisible(boolean visible);

    public TransformationMethod applyTransformation(TransformationMethod baseMethod) {
        return baseMethod;
    }

    public InputFilter[] applyFilters(InputFilter[] baseFilters) {
        return baseFilters;
    }
}
