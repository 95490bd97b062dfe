// Stand-in for the engine's toolbar control container: the frame that holds the toolbar, with the
// members that the code uses under their obfuscated names.
package org.chromium.chrome.browser.toolbar.top;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class ToolbarControlContainer extends FrameLayout {
    /** The toolbar's shadow, which is anchored to the container. */
    public View E;
    /** The most that the container may measure, Integer.MAX_VALUE for no limit. */
    public int q = Integer.MAX_VALUE;
    /** The theme attribute of the toolbar's colour. */
    public int s = com.google.android.material.R.attr.colorSurfaceContainer;

    public ToolbarControlContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (q != Integer.MAX_VALUE) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                    Math.min(q, MeasureSpec.getSize(heightMeasureSpec)), MeasureSpec.getMode(heightMeasureSpec));
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** The toolbar's height: the container's layout height. */
    public int l() {
        return getLayoutParams().height;
    }

    /** Lays the toolbar out and draws it again. */
    public void c(boolean force) {
        requestLayout();
        invalidate();
    }

    /** The toolbar's layout params. */
    public ViewGroup.MarginLayoutParams u() {
        return (ViewGroup.MarginLayoutParams) getChildAt(0).getLayoutParams();
    }
}
