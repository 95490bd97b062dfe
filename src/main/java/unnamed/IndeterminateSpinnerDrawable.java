/*
 * Draws an animated circular progress arc. SpinnerState holds the trims, rotations, color and
 * paints, and draw turns them into a rotated arc over a background circle. An infinite, restarting
 * 0-to-1 ValueAnimator carries this drawable and its state to SpinnerUpdateListener and
 * SpinnerAnimatorListener. updateState maps a cycle fraction to trim and rotation values measured
 * from the starting values that start() snapshots. start() runs a 666ms finishing pass when an arc
 * is already showing and otherwise resets and runs 1332ms cycles; stop() cancels and zeroes
 * everything.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public final class IndeterminateSpinnerDrawable extends Drawable implements Animatable {
    public static final LinearInterpolator LINEAR_INTERPOLATOR;
    public static final FastOutSlowInInterpolator TRIM_INTERPOLATOR;
    public final ValueAnimator animator;
    /**
     * Selects the finishing branch of updateState; start() sets it when a visible arc exists.
     */
    public boolean finishing;
    /**
     * Single-entry palette, so the next color (index + 1) % length wraps to the same entry and
     * blending leaves it unchanged.
     */
    public static final int[] SPINNER_COLORS = {-16777216};

    public final Resources resources;
    /**
     * Whole-drawable rotation in degrees applied in draw, separate from the ring rotation in
     * state, which is in turns.
     */
    public float rotation;
    public final SpinnerState state;
    /**
     * Offset in cycles, added to the fraction before scaling by 216 degrees for the group
     * rotation.
     */
    public float initialActualRotation;

    static {
        LINEAR_INTERPOLATOR = new LinearInterpolator();
        TRIM_INTERPOLATOR = new FastOutSlowInInterpolator();
    }

    public IndeterminateSpinnerDrawable(Context context) {
        this.resources = context.getResources();
        SpinnerState state = new SpinnerState();
        state.arcBounds = new RectF();
        Paint paint = new Paint();
        state.arcPaint = paint;
        Paint fillPaint = new Paint();
        Paint circlePaint = new Paint();
        state.circlePaint = circlePaint;
        // Trims and rotation start at zero, so the first start() takes the full-reset branch.
        state.startTrim = 0.0f;
        state.endTrim = 0.0f;
        state.rotation = 0.0f;
        state.strokeWidth = 5.0f;
        state.arrowScale = 1.0f;
        state.alpha = 255;
        paint.setStrokeCap(Paint.Cap.SQUARE);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);
        circlePaint.setColor(0);
        this.state = state;
        state.colors = SPINNER_COLORS;
        state.setColorIndex(0);
        // Overrides the 5 set above, so the arc is 2.5px wide until setSizes applies a
        // density-scaled width.
        state.strokeWidth = 2.5f;
        paint.setStrokeWidth(2.5f);
        invalidateSelf();
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
        SpinnerUpdateListener listener = new SpinnerUpdateListener();
        listener.drawable = this;
        listener.state = state;
        ofFloat.addUpdateListener(listener);

        // It repeats forever and restarts from 0, so each cycle sees the fraction run from 0 to 1
        // again.
        ofFloat.setRepeatCount(ValueAnimator.INFINITE);
        ofFloat.setRepeatMode(ValueAnimator.RESTART);
        ofFloat.setInterpolator(LINEAR_INTERPOLATOR);
        SpinnerAnimatorListener animatorListener = new SpinnerAnimatorListener();
        animatorListener.drawable = this;
        animatorListener.state = state;
        ofFloat.addListener(animatorListener);

        animator = ofFloat;
    }

    /** Blends the current color towards the next one during the last quarter of the cycle. */
    public static void interpolateColor(float fraction, SpinnerState state) {
        // e.g. fraction 0.875 gives progress 0.5, so each channel lies halfway between the current
        // and next color; colorIndex must be a valid index into colors.
        if (fraction > 0.75f) {
            float progress = (fraction - 0.75f) / 0.25f;
            int[] colors = state.colors;
            int index = state.colorIndex;
            int colorA = colors[index];
            int colorB = colors[(index + 1) % colors.length];
            int a = colorA >> 24 & 0xFF;
            int r = colorA >> 16 & 0xFF;
            int g = colorA >> 8 & 0xFF;
            int b = colorA & 0xFF;
            // Addition binds tighter than the shift, so each blended channel is shifted into its
            // byte lane before the lanes are OR-ed together.
            state.currentColor = a + (int) (((colorB >> 24 & 0xFF) - a) * progress) << 24 | r + (int) (((colorB >> 16 & 0xFF) - r) * progress) << 16
                    | g + (int) (((colorB >> 8 & 0xFF) - g) * progress) << 8 | b + (int) (progress * ((colorB & 0xFF) - b));
        } else {
            state.currentColor = state.colors[state.colorIndex];
        }
    }

    public final void updateState(float fraction, SpinnerState state, boolean force) {
        if (this.finishing) {
            interpolateColor(fraction, state);
            // targetRotation is floor(startingRotation / 0.8) + 1, e.g. 2 for a starting rotation
            // of 1.0; rotation is then derived by MathUtil.lerp from it, the starting rotation and
            // the fraction.
            float targetRotation = (float) (Math.floor(state.startingRotation / 0.8f) + 1.0d);
            float startingStart = state.startingStartTrim;
            float startingEnd = state.startingEndTrim;
            // Start trim slides from its starting value to 0.01 short of the fixed end; e.g. with
            // 0.1 and 0.6 it moves from 0.1 at fraction 0 to 0.59 at fraction 1.
            state.startTrim = (startingEnd - 0.01f - startingStart) * fraction + startingStart;
            state.endTrim = startingEnd;
            float startingRotation = state.startingRotation;
            state.rotation = MathUtil.lerp(targetRotation, startingRotation, fraction, startingRotation);
        } else if (fraction != 1.0f || force) {
            float startingRotation = state.startingRotation;
            float startTrim = state.startingStartTrim;
            float endTrim;
            // The first half grows the end from start + 0.01 to start + 0.80 along the
            // fast-out-slow-in curve while the start holds still.
            if (fraction < 0.5f) {
                endTrim = TRIM_INTERPOLATOR.getInterpolation(fraction / 0.5f) * 0.79f + 0.01f + startTrim;
            } else {
                // The second half fixes the end at start + 0.79 and pulls the start after it,
                // reaching 0.01 behind the end at fraction 1; at fraction 0.5 the start sits 0.01
                // below its starting value.
                endTrim = startTrim + 0.79f;
                startTrim = endTrim - ((1.0f - TRIM_INTERPOLATOR.getInterpolation((fraction - 0.5f) / 0.5f)) * 0.79f + 0.01f);
            }
            // Ring rotation advances about 0.21 turns per cycle, and the group rotation adds 216
            // degrees per cycle on top.
            float ringRotation = 0.20999998f * fraction + startingRotation;
            float groupRotation = (fraction + this.initialActualRotation) * 216.0f;
            state.startTrim = startTrim;
            state.endTrim = endTrim;
            state.rotation = ringRotation;
            this.rotation = groupRotation;
        }
    }

    public final void setSizes(float centerRadius, float strokeWidth, float arrowWidth, float arrowHeight) {
        float density = this.resources.getDisplayMetrics().density;
        // dp values become pixels; e.g. a 3dp stroke at density 2 becomes 6px.
        float scaledStroke = strokeWidth * density;
        SpinnerState state = this.state;
        state.strokeWidth = scaledStroke;
        state.arcPaint.setStrokeWidth(scaledStroke);
        state.ringCenterRadius = centerRadius * density;
        state.setColorIndex(0);
        state.arrowWidth = (int) (arrowWidth * density);
    }

    public final void setSpinnerStyle(int size) {
        // Size 0 selects an 11dp ring radius and 3dp stroke; any other value selects 7.5dp and
        // 2.5dp.
        if (size == 0) {
            setSizes(11.0f, 3.0f, 12.0f, 6.0f);
        } else {
            setSizes(7.5f, 2.5f, 10.0f, 5.0f);
        }
        invalidateSelf();
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect bounds = getBounds();
        canvas.save();
        // The group rotation turns the whole canvas around the bounds' center; restore() undoes it
        // afterwards.
        canvas.rotate(this.rotation, bounds.exactCenterX(), bounds.exactCenterY());
        SpinnerState state = this.state;
        float arrowScale = state.arrowScale;
        Paint paint = state.arcPaint;
        RectF rectF = state.arcBounds;
        float centerRadius = state.ringCenterRadius;
        float radius = state.strokeWidth / 2.0f + centerRadius;
        // A non-positive ring radius means fit the bounds: e.g. 100x80 bounds, a 6px stroke and no
        // arrow give 40 - 3 = 37px.
        if (centerRadius <= 0.0f) {
            radius = Math.min(bounds.width(), bounds.height()) / 2.0f - Math.max(state.arrowWidth * arrowScale / 2.0f, state.strokeWidth / 2.0f);
        }
        rectF.set(bounds.centerX() - radius, bounds.centerY() - radius, bounds.centerX() + radius, bounds.centerY() + radius);
        float startTrim = state.startTrim;
        float ringRotation = state.rotation;
        // Trims and ring rotation are fractions of a turn, so multiplying by 360 gives degrees,
        // and the sweep reduces to (endTrim - startTrim) * 360.
        float startAngle = (startTrim + ringRotation) * 360.0f;
        float sweepAngle = ((state.endTrim + ringRotation) * 360.0f) - startAngle;
        paint.setColor(state.currentColor);
        paint.setAlpha(state.alpha);
        float inset = state.strokeWidth / 2.0f;
        // The background circle is drawn half a stroke inside the arc's path, then the rectangle
        // is inset back out before the arc is drawn.
        rectF.inset(inset, inset);
        canvas.drawCircle(rectF.centerX(), rectF.centerY(), rectF.width() / 2.0f, state.circlePaint);
        float outset = -inset;
        rectF.inset(outset, outset);
        canvas.drawArc(rectF, startAngle, sweepAngle, false, paint);
        canvas.restore();
    }

    @Override
    public final int getAlpha() {
        return this.state.alpha;
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final boolean isRunning() {
        return this.animator.isRunning();
    }

    @Override
    public final void setAlpha(int alpha) {
        this.state.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.state.arcPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public final void start() {
        Animator animator = this.animator;
        animator.cancel();
        SpinnerState state = this.state;
        // The current frame becomes the baseline for both branches.
        state.startingStartTrim = state.startTrim;
        state.startingEndTrim = state.endTrim;
        state.startingRotation = state.rotation;
        // A visible arc gets a 666ms finishing pass; an empty arc resets to zero and runs normal
        // 1332ms cycles.
        if (state.startingEndTrim != state.startingStartTrim) {
            this.finishing = true;
            animator.setDuration(666L);
            animator.start();
            return;
        }
        state.setColorIndex(0);
        state.startingStartTrim = 0.0f;
        state.startingEndTrim = 0.0f;
        state.startingRotation = 0.0f;
        state.startTrim = 0.0f;
        state.endTrim = 0.0f;
        state.rotation = 0.0f;
        animator.setDuration(1332L);
        animator.start();
    }

    @Override
    public final void stop() {
        // Stopping drops every trim and rotation to zero, so the next start() takes the reset
        // branch.
        this.animator.cancel();
        this.rotation = 0.0f;
        SpinnerState state = this.state;
        state.setColorIndex(0);
        state.startingStartTrim = 0.0f;
        state.startingEndTrim = 0.0f;
        state.startingRotation = 0.0f;
        state.startTrim = 0.0f;
        state.endTrim = 0.0f;
        state.rotation = 0.0f;
        invalidateSelf();
    }

}
