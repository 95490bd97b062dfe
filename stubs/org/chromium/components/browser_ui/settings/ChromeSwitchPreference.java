// Stand-in for the engine's switch preference: androidx's SwitchPreferenceCompat, with the
// obfuscated setter that the code calls.
package org.chromium.components.browser_ui.settings;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.SwitchPreferenceCompat;

public class ChromeSwitchPreference extends SwitchPreferenceCompat {
    public ChromeSwitchPreference(Context context) {
        super(context);
    }

    public ChromeSwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** setChecked. */
    public void X(boolean checked) {
        setChecked(checked);
    }
}
