// Stand-in for the engine's check box with a description line; F is the check box.
package org.chromium.components.browser_ui.widget;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.LinearLayout;

public class CheckBoxWithDescription extends LinearLayout {
    public final CheckBox F;

    public CheckBoxWithDescription(Context context) {
        super(context);
        F = new CheckBox(context);
        addView(F);
    }
}
