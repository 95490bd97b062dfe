/*
 * Draws a rounded-rectangle bubble with an optional triangular arrow on its top or bottom edge.
 * The constructor builds the arrow path once, with the tip at the origin and the base arrowHeight
 * below it. onBoundsChange calls applyBounds, which reshapes the ShapeDrawable background and
 * shrinks its bounds to leave room for the arrow. draw then paints the background and places the
 * arrow at arrowOffset, mirroring it to the bottom edge when arrowAtBottom is false. The drawable
 * is the background's callback, so the background's redraw and scheduling requests reach this
 * drawable's own host.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;

/**
 * Drawable class that draws a custom arrow bubble shape. Example:
 * <pre class="prettyprint">
 *   |--------------------------|
 *   |                          |
 *   |         Text inside      |
 *   |                          |
 *   |--------------------------|
 * </pre>
 */
public final class ArrowBubbleDrawable extends Drawable implements Drawable.Callback {


    public final Context context;
    
    /**
     * Fills the arrow; setAlpha changes its alpha along with the background's, so the two fade
     * together.
     */
    public final Paint arrowPaint;
    public final ShapeDrawable background;
    public final Path arrowPath;
    public final int arrowWidth;
    public final int arrowHeight;
    /**
     * When false, the background takes the full bounds and no arrow is drawn or padded for.
     */
    public boolean showArrow;
    /**
     * True draws the arrow unflipped on the top edge, pointing up; false mirrors it onto the
     * bottom edge, pointing down.
     */
    public boolean arrowAtBottom;
    public int radius;
    /**
     * X position of the arrow tip in canvas coordinates; it is not offset by the bounds' left
     * edge.
     */
    public int arrowOffset;
    /**
     * Scratch rect, reused on each applyBounds call to read the background's padding without
     * allocating.
     */
    public final Rect tempPadding;
    /**
     * -1 means no custom radius, so applyBounds reads the radius from a resource dimension.
     */
    public int customRadius;

    /**
     * Constructs an ArrowBubbleDrawable object.
     * @param context Source context
     */
    public ArrowBubbleDrawable(Context context) {
        this.tempPadding = new Rect();
        this.customRadius = -1;
        this.context = context;
        this.arrowWidth = this.context.getResources().getDimensionPixelSize(2131234103);
        this.arrowHeight = this.context.getResources().getDimensionPixelSize(2131234102);
        this.arrowPath = new Path();
        this.arrowPath.setFillType(Path.FillType.EVEN_ODD);
        // Triangle with its tip at (0,0) and its base arrowHeight lower: with width 20 and height
        // 10 the corners are (-10,10), (0,0) and (10,10).
        this.arrowPath.moveTo(-this.arrowWidth / 2.0F, this.arrowHeight);
        this.arrowPath.lineTo(0.0F, 0.0F);
        this.arrowPath.lineTo(this.arrowWidth / 2.0F, this.arrowHeight);
        this.arrowPath.lineTo(-this.arrowWidth / 2.0F, this.arrowHeight);
        this.arrowPath.close();
        // Color -1 is opaque white.
        this.arrowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.arrowPaint.setColor(-1);
        this.arrowPaint.setStyle(Paint.Style.FILL);
        this.background = new ShapeDrawable();
        this.background.setCallback(this);
    }

    /**
     * Updates the bubble's corner radius and bounds, leaving room for the arrow.
     * @param bubbleBounds area the bubble is drawn into
     */
    public final void applyBounds(Rect bubbleBounds) {
        // Recomputed on every bounds change, so a customRadius set later takes effect at the next
        // applyBounds.
        this.radius = this.customRadius == -1 ? this.context.getResources().getDimensionPixelSize(2131234104) : this.customRadius;
        int cornerRadius = this.radius;
        // RoundRectShape takes an x and a y radius for each of the four corners, so all eight
        // values are the same radius.
        this.background.setShape(new RoundRectShape(new float[]{(float)cornerRadius, (float)cornerRadius, (float)cornerRadius, (float)cornerRadius, (float)cornerRadius, (float)cornerRadius, (float)cornerRadius, (float)cornerRadius}, null, null));
        this.background.getPadding(this.tempPadding);
        if (!this.showArrow) {
            this.background.setBounds(bubbleBounds);
        } else {
            // Only the edge that carries the arrow moves, less the background's own padding on
            // that side. For bounds 0..100, arrowHeight 10 and zero padding, an arrow on top gives
            // a background from 10 to 100, and an arrow on the bottom gives 0 to 90.
            this.background.setBounds(bubbleBounds.left, bubbleBounds.top + (this.arrowAtBottom ? this.arrowHeight - this.tempPadding.top : 0), bubbleBounds.right, bubbleBounds.bottom - (!this.arrowAtBottom ? this.arrowHeight - this.tempPadding.bottom : 0));
        }

    }

    @Override
    public final void draw(Canvas canvas) {
        this.background.draw(canvas);
        if (this.showArrow) {
            canvas.save();
            if (!this.arrowAtBottom) {
                // The scale and the translate below together map a path point y to height - y, so
                // the tip lands on the bottom edge and the base arrowHeight above it.
                canvas.scale(1.0F, -1.0F, (float)this.arrowOffset, (float)(this.getBounds().height() - this.arrowHeight / 2));
                canvas.translate(0.0F, (float)(this.getBounds().height() - this.arrowHeight / 2 - this.arrowHeight / 2));
            }

            canvas.translate((float)this.arrowOffset, 0.0F);
            canvas.drawPath(this.arrowPath, this.arrowPaint);
            canvas.restore();
        }

    }

    @Override
    public final void setAlpha(int alpha) {
        this.background.setAlpha(alpha);
        this.arrowPaint.setAlpha(alpha);
        this.invalidateSelf();
    }

    @Override
    public final boolean getPadding(Rect padding) {
        this.background.getPadding(padding);
        if (this.showArrow) {
            // Reserves at least arrowHeight on the edge that carries the arrow and keeps the
            // background's padding on every other side.
            padding.set(padding.left, Math.max(padding.top, this.arrowAtBottom ? this.arrowHeight : 0), padding.right, Math.max(padding.bottom, !this.arrowAtBottom ? this.arrowHeight : 0));
        }

        return true;
    }

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, because the rounded corners and the arrow leave
        // transparent pixels.
        return -3;
    }

    @Override
    public final void setColorFilter(ColorFilter cf) {
    }

    @Override
    public final void scheduleDrawable(Drawable who, Runnable what, long when) {
        // Requests from the child background are passed on as this drawable's own, and the child
        // argument is ignored.
        this.scheduleSelf(what, when);
    }

    @Override
    public final void unscheduleDrawable(Drawable who, Runnable what) {
        this.unscheduleSelf(what);
    }

    @Override
    public final void invalidateDrawable(Drawable who) {
        this.invalidateSelf();
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Null bounds skip applyBounds, which would otherwise dereference them.
        if (bounds != null) {
            this.applyBounds(bounds);
        }

    }
}
