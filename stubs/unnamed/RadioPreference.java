// Stand-in for the engine's two-state settings row under the code's name: a check box row, with
// the obfuscated setter that the code calls.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.CheckBoxPreference;

public class RadioPreference extends CheckBoxPreference {
    public RadioPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** setChecked. */
    public void X(boolean checked) {
        setChecked(checked);
    }
}
