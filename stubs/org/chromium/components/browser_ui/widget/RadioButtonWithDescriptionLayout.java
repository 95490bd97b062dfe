// Stand-in for the engine's group of radio button rows: one row checked at a time; it tells its
// listener the checked row's id, and can show a view right under a row.
package org.chromium.components.browser_ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

public class RadioButtonWithDescriptionLayout extends RadioGroup {
    /** The listener of checked rows. */
    public RadioGroup.OnCheckedChangeListener r;

    public RadioButtonWithDescriptionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void onChecked(RadioButtonWithDescription row) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != row && child instanceof RadioButtonWithDescription) {
                ((RadioButtonWithDescription) child).h(false);
            }
        }
        if (r != null) r.onCheckedChanged(this, row.getId());
    }

    /** attachAccessoryView: shows the view right under the row. */
    public void a(View view, RadioButtonWithDescription row) {
        ((ViewGroup) view.getParent()).removeView(view);
        addView(view, indexOfChild(row) + 1);
    }
}
