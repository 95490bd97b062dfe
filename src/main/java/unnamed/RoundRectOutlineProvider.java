/*
 * Gives a view a rounded-rectangle outline with one corner radius, optionally shrunk to the
 * padding box. setEdges picks which sides stay flush with the bounds, and getOutline reads those
 * flags and the radius on every call, so changes take effect on the next getOutline call.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public class RoundRectOutlineProvider extends ViewOutlineProvider {
    public int mCornerRadius;
    public boolean mKeepLeft;
    public boolean mKeepTop;
    public boolean mKeepRight;
    public boolean mKeepBottom;
    public boolean mClipToPadding;

    /**
     * All four edges start kept and padding clipping starts off, so a new provider outlines the
     * whole view with every corner rounded.
     */
    public RoundRectOutlineProvider(int cornerRadius) {
        this.mCornerRadius = cornerRadius;
        this.mKeepLeft = true;
        this.mKeepTop = true;
        this.mKeepRight = true;
        this.mKeepBottom = true;
    }

    public final void setEdges(boolean keepLeft, boolean keepTop, boolean keepRight, boolean keepBottom) {
        this.mKeepLeft = keepLeft;
        this.mKeepTop = keepTop;
        this.mKeepRight = keepRight;
        this.mKeepBottom = keepBottom;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        int viewWidth = view.getWidth();
        int viewHeight = view.getHeight();
        int left = 0;
        int top = 0;
        
        // In padding mode, right and bottom become coordinates, not sizes: a 100x50 view with 10px
        // padding on each side gives the box (10,10) to (90,40).
        if (this.mClipToPadding) {
            int paddingLeft = view.getPaddingLeft();
            int paddingTop = view.getPaddingTop();
            int paddingRight = viewWidth - view.getPaddingRight();
            int paddingBottom = viewHeight - view.getPaddingBottom();
            left = paddingLeft;
            top = paddingTop;
            viewWidth = paddingRight;
            viewHeight = paddingBottom;
        }
        
        // Edges that are not kept are pushed out by the radius so their corners fall outside the view.
        int finalLeft = this.mKeepLeft ? left : left - this.mCornerRadius;
        // Only the sides whose flag is false move; a kept side stays on the view or padding bound.
        int finalTop = this.mKeepTop ? top : top - this.mCornerRadius;
        int finalRight = this.mKeepRight ? viewWidth : viewWidth + this.mCornerRadius;
        int finalBottom = this.mKeepBottom ? viewHeight : viewHeight + this.mCornerRadius;
        
        // With radius 8, a 100x50 view and only the top unkept, the rectangle is (0,-8) to
        // (100,50), so only the bottom corners look rounded.
        outline.setRoundRect(finalLeft, finalTop, finalRight, finalBottom, this.mCornerRadius);
    }
}
