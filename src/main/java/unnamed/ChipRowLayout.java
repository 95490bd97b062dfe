/*
 * Arranges ChipView children in a horizontal row. Each newly added chip adds a dimension-resource
 * spacing to the end margin of the chip before it. On measure, the code may pass reduced widths,
 * computed from the display width, to the first chip or to the first two chips, and then measures
 * again.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import org.chromium.components.browser_ui.widget.chips.ChipView;

public final class ChipRowLayout extends LinearLayout {
	// Each added chip gets extra end margin on its predecessor.
    @Override
    public final void addView(View child) {
        super.addView(child);
        if (getChildCount() > 1) {
            View previous = getChildAt(getChildCount() - 2);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) previous.getLayoutParams();
            // The previous child's params must be LinearLayout.LayoutParams or the cast throws.
            // Only this single-argument addView overload adds the spacing, and the spacing is
            // added to whatever end margin is already there.
            params.setMarginEnd(params.getMarginEnd() + getContext().getResources().getDimensionPixelSize(2131231937));
            previous.setLayoutParams(params);
        }
    }

    public ChipRowLayout(Context context) {
        super(context);
    }

    // Shrinks the first chip, or the first two proportionally, so they fit the screen width.
@Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Every chip gets Integer.MAX_VALUE through d before the first measure, so the measured
        // widths compared below don't depend on a value passed in an earlier pass.
        for (int i = 0; i < getChildCount(); i++) {
            ((ChipView) getChildAt(i)).d(Integer.MAX_VALUE);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getChildCount() >= 2) {
            ChipView chip1 = (ChipView) getChildAt(0);
            ChipView chip2 = (ChipView) getChildAt(1);
            Resources res = getContext().getResources();
            int ellipsisWidth = res.getDimensionPixelSize(2131231955);
            int chipSpacing = res.getDimensionPixelSize(2131231937);
            // The budget is the screen width minus two spacings and the ellipsis width. For
            // example, 1080 − 2·16 − 40 = 1008 px.
            int availableWidth = (res.getDisplayMetrics().widthPixels - (chipSpacing << 1)) - ellipsisWidth;
            // When the first chip alone exceeds the budget, only it gets a new width and the
            // second chip is left as measured.
            if (chip1.getMeasuredWidth() > availableWidth) {
                chip1.d(availableWidth);
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            } else if (getChildCount() >= 3) {
                int availableForChips = availableWidth - chipSpacing;
                // Both chips are scaled only when together they overflow by a small amount. With
                // 992 px available and widths of 600 and 500, the ratio is 992/1100 ≈ 0.90, so
                // they are scaled. With 600 available for 1000 px, the ratio is 0.6 and nothing
                // changes.
                if (chip1.getMeasuredWidth() + chip2.getMeasuredWidth() > availableForChips && 
                    ((double) availableForChips) / ((double) (chip1.getMeasuredWidth() + chip2.getMeasuredWidth())) >= 0.7d) {
                    
                    // The widths are split in proportion with integer division, so the sum can
                    // fall a pixel short. 992·600/1100 gives 541, and 992·500/1100 gives 450.
                    int chip1Width = availableForChips * chip1.getMeasuredWidth() / (chip1.getMeasuredWidth() + chip2.getMeasuredWidth());
                    int chip2Width = availableForChips * chip2.getMeasuredWidth() / (chip1.getMeasuredWidth() + chip2.getMeasuredWidth());
                    
                    chip1.d(chip1Width);
                    chip2.d(chip2Width);
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                }
            }
        }
    }

}
