// Stand-in for the engine's radio button preference: a checkable row. With selectable off a click
// leaves its state to the click listener, which checks one row of the group.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.CheckBoxPreference;

public class RadioPreference extends CheckBoxPreference {
    public boolean selectable = true;

    public RadioPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onClick() {
        if (selectable) super.onClick();
    }

    /** setChecked. */
    public void X(boolean checked) {
        setChecked(checked);
    }
}
