// Stand-in for the engine's layout of a pair of controls: here they stand one above the other, r
// their alignment and s the margin between them; a() makes a button of a style (0 filled, else text).
package org.chromium.components.browser_ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import org.chromium.ui.widget.ButtonCompat;

public class DualControlLayout extends LinearLayout {
    public int r;
    public int s;

    public DualControlLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** createButtonForLayout. */
    public static ButtonCompat a(Context context, int style, String text, View.OnClickListener listener) {
        ButtonCompat button = new ButtonCompat(context);
        button.setText(text);
        button.setAllCaps(style == 0);
        button.setOnClickListener(listener);
        return button;
    }

    @Override
    public void addView(View child) {
        super.addView(child);
        if (getChildCount() > 1) ((LayoutParams) child.getLayoutParams()).topMargin = s;
    }
}
