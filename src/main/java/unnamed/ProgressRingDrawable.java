/*
 * Draws a circular progress ring with an optional corner badge. progressMode selects nothing (0),
 * an arc sized by progress (1), or a quarter arc offset by sweepOffset (2). In mode 2, setVisible
 * starts spinAnimator when the drawable is shown, and hiding it cancels the animator in any mode.
 * The four paints take their colours from the stored colour fields scaled by the drawable alpha,
 * so colour changes take effect only after applyColors runs.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class ProgressRingDrawable extends Drawable {

    public float maxRadius;
    public RectF ovalBounds;
    public byte progressMode;
    public float sweepOffset;
    public Paint trackPaint;
    public Paint textPaint;
    public Paint badgePaint;
    public int textColor;
    public float textOffset;
    public int alpha;
    public Paint progressPaint;
    public ValueAnimator spinAnimator;
    public int badgeColor;
    public String badgeText;
    public int trackColor;
    public float badgeRadius;
    public int intrinsicSize;
    public int progressColor;
    public int maxProgress;
    public int progress;

    public final void applyColors() {
        this.trackPaint.setColor(withAlpha(this.trackColor));
        this.progressPaint.setColor(withAlpha(this.progressColor));
        this.badgePaint.setColor(withAlpha(this.badgeColor));
        this.textPaint.setColor(withAlpha(this.textColor));
        invalidateSelf();
    }

    /**
     * Scales the colour's own alpha by the drawable alpha and keeps its RGB. Example: colour alpha
     * 128 with drawable alpha 128 gives 128*128/255 = 64, so 0x80FF0000 becomes 0x40FF0000.
     */
    public final int withAlpha(int color) {
        return (Color.alpha(color) * this.alpha / 255 << 24) | (color & 0x00FFFFFF);
    }

    public boolean onLayoutDirectionChanged(int layoutDirection) {
        invalidateSelf();
        return true;
    }

    public int getAlpha() {
        return this.alpha;
    }

    public int getIntrinsicHeight() {
        return this.intrinsicSize;
    }

    public int getIntrinsicWidth() {
        return this.intrinsicSize;
    }

    public int getOpacity() {
        // Translucent, since colours may carry partial alpha.
        return PixelFormat.TRANSLUCENT;
    }

    public void setAlpha(int alpha) {
        // Skips the paint update and redraw when alpha is unchanged.
        if (this.alpha != alpha) {
            this.alpha = alpha;
            applyColors();
        }
    }

    /**
     * The same filter is applied to all four paints.
     */
    public void setColorFilter(ColorFilter colorFilter) {
        trackPaint.setColorFilter(colorFilter);
        progressPaint.setColorFilter(colorFilter);
        badgePaint.setColorFilter(colorFilter);
        textPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    public boolean setVisible(boolean visible, boolean restart) {
        ValueAnimator valueAnimator = this.spinAnimator;
        boolean changed = super.setVisible(visible, restart);
        // Hiding cancels spinAnimator and resets sweepOffset to 0, so the moving arc starts again
        // from the top. Showing starts the animator only in mode 2, and only if it is not already
        // running.
        if (!visible) {
            if (valueAnimator.isStarted()) {
                valueAnimator.cancel();
            }
            this.sweepOffset = 0.0F;
        } else {
            if (this.progressMode == 2 && !valueAnimator.isStarted()) {
                valueAnimator.start();
            }
        }
        return changed;
    }

    public void draw(Canvas canvas) {
        Paint progressPaint = this.progressPaint;
        Paint backgroundPaint = this.trackPaint;
        RectF arcBounds = this.ovalBounds;
        Rect drawingRect = getBounds();
        if (drawingRect.isEmpty()) {
            return;
        }
        float x0 = drawingRect.exactCenterX();
        float y0 = drawingRect.exactCenterY();
        // The radius fits the smaller side minus one stroke width, which keeps the stroke inside
        // the bounds, and is capped at maxRadius. Example: 48 by 40 bounds, stroke 4 and maxRadius
        // 20 give a fitRadius of 18 and a radius of 18.
        float fitRadius = (Math.min(drawingRect.width(), drawingRect.height()) - backgroundPaint.getStrokeWidth()) / 2.0F;
        float radius = Math.min(this.maxRadius, fitRadius);
        // Mode 0, or bounds too small for the stroke, draws nothing at all, not even the track or
        // the badge.
        if (radius <= 0.0F || this.progressMode == 0) {
            return;
        }
        float left = x0 - radius;
        float top = y0 - radius;
        float right = x0 + radius;
        float bottom = y0 + radius;
        arcBounds.set(left, top, right, bottom);
        canvas.drawOval(arcBounds, backgroundPaint);
        // -90 degrees is the top of the circle, so the arc grows clockwise from 12 o'clock.
        // Progress is clamped to 0..100: for example, 25 gives a 90-degree sweep, and 0 draws no
        // arc.
        if (this.progressMode == 1) {
            int clampedProgress = NumberRanges.clamp(this.progress, 0, 100);
            float sweep = (360.0F * clampedProgress) / 100;
            if (sweep > 0.0F) {
                canvas.drawArc(arcBounds, -90.0F, sweep, false, progressPaint);
            }
        } else {
            // Mode 2 draws a fixed 90-degree arc rotated by sweepOffset. Any other mode draws only
            // the track.
            if (this.progressMode == 2) {
                float startAngle = -90.0F + this.sweepOffset;
                float arcLength = 90.0F;
                canvas.drawArc(arcBounds, startAngle, arcLength, false, progressPaint);
            }
        }
        if (badgeText.isEmpty()) {
            return;
        }
        // In right-to-left layout, the badge moves to the top-left corner of the ring's box.
        if (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            right = left;
        }
        // The badge circle is centred on that corner, and its text is drawn at the same x, shifted
        // down by textOffset.
        canvas.drawCircle(right, top, this.badgeRadius, this.badgePaint);
        canvas.drawText(this.badgeText, right, top + this.textOffset, this.textPaint);
    }
}
