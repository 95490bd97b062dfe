// Stand-in for the engine's radio button row: a radio button with the row's text (android:text),
// which tells its RadioButtonWithDescriptionLayout when it is checked.
package org.chromium.components.browser_ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.RadioButton;

public class RadioButtonWithDescription extends FrameLayout {
    /** The radio button. */
    public final RadioButton r;

    public RadioButtonWithDescription(Context context, AttributeSet attrs) {
        super(context, attrs);
        r = new RadioButton(context);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.text});
        r.setText(a.getText(0));
        a.recycle();
        r.setOnCheckedChangeListener((button, checked) -> {
            if (checked && getParent() instanceof RadioButtonWithDescriptionLayout) {
                ((RadioButtonWithDescriptionLayout) getParent()).onChecked(this);
            }
        });
        addView(r);
    }

    /** setChecked. */
    public void h(boolean checked) {
        r.setChecked(checked);
    }
}
