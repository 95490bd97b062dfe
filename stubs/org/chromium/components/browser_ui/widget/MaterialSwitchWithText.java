// Stand-in for the engine's switch row with a label: q is the switch, a sets its change listener.
package org.chromium.components.browser_ui.widget;

import android.content.Context;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.google.android.material.materialswitch.MaterialSwitch;

public class MaterialSwitchWithText extends LinearLayout {
    public final MaterialSwitch q;

    public MaterialSwitchWithText(Context context) {
        super(context);
        q = new MaterialSwitch(context);
        addView(q);
    }

    /** setOnCheckedChangeListener. */
    public void a(CompoundButton.OnCheckedChangeListener listener) {
        q.setOnCheckedChangeListener(listener);
    }
}
