// Stand-in for the engine's switch row with text: its text (r) beside a Material switch (q), whose
// listener (a) and checked state it sets.
package org.chromium.components.browser_ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.materialswitch.MaterialSwitch;

public class MaterialSwitchWithText extends LinearLayout {
    public final TextView r;
    public final MaterialSwitch q;

    public MaterialSwitchWithText(Context context) {
        this(context, null);
    }

    public MaterialSwitchWithText(Context context, AttributeSet attrs) {
        super(context, attrs);
        r = new TextView(context, attrs);
        q = new MaterialSwitch(context);
        addView(r, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(q);
    }

    /** setOnCheckedChangeListener. */
    public void a(CompoundButton.OnCheckedChangeListener listener) {
        q.setOnCheckedChangeListener(listener);
    }

    public void setChecked(boolean checked) {
        q.setChecked(checked);
    }
}
