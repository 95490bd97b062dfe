// Stand-in for the engine's button that turns into a spinner once clicked: s the button, u the
// spinner, v what the click runs; q, r and t the colour, icon and text of its done state.
package org.chromium.components.browser_ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import org.chromium.ui.widget.ButtonCompat;

public class SpinnerButtonWrapper extends FrameLayout implements View.OnClickListener {
    public int q;
    public int r;
    public ButtonCompat s;
    public int t;
    public View u;
    public Runnable v;

    public SpinnerButtonWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        u = getChildAt(0);
    }

    @Override
    public void onClick(View view) {
        s.setEnabled(false);
        u.setVisibility(VISIBLE);
        if (v != null) v.run();
    }
}
