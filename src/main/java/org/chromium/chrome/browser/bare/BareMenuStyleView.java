/*
 * Draws a fixed-height preview of a page with a bottom band and moves it between two states: a
 * sheet that slides up from under the band, or a pop-up menu that scales out from the band's
 * trailing menu button. All animation state is two progress values, mRevealProgress for the sheet
 * and mPopProgress for the pop-up. setExpanded drives them toward the targets set by mExpanded,
 * and onDraw reads them each frame. The first attach plays the transition once, and detaching
 * cancels any running animation. Sizes are dp values scaled by display density and mirrored for
 * right-to-left layouts.
 */
package org.chromium.chrome.browser.bare;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.PathInterpolator;

import org.chromium.chrome.R;

/**
 * Preview of the menu style: a page with a bottom toolbar, and either a sheet sliding out above
 * the toolbar or a pop-up menu anchored to the toolbar's menu button.
 */
public class BareMenuStyleView extends View {
    /**
     * Length of the transition in milliseconds, the unit ValueAnimator.setDuration takes.
     */
    private static final int DURATION = 460;

    /**
     * Shared by every section of onDraw; each section sets color and alpha before it draws, and
     * the fading sections put alpha back to 255 when done.
     */
    public final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Scratch rectangles reused on every frame so onDraw allocates nothing; mTemp is overwritten
     * section by section, so its contents hold only until the next set call.
     */
    public final RectF mTemp = new RectF();
    public final RectF mRowRect = new RectF();

    /**
     * Kept so a later setExpanded or a detach can cancel a transition that is still writing
     * progress.
     */
    public ValueAnimator mProgressAnimator;

    /**
     * Pixels per dp, read once; every dp size is multiplied by it, so at density 2 a 14dp inset is
     * 28 pixels.
     */
    public final float mDensity;

    /**
     * Chooses the state setExpanded moves toward: true selects the sheet, false the pop-up.
     */
    public boolean mExpanded = true;
    /**
     * Both run from 0 to 1, and each part is drawn only while its value is above 0; setExpanded
     * always targets them as an opposite pair, 1 and 0 or 0 and 1.
     */
    public float mRevealProgress;
    public float mPopProgress;
    public boolean mNeedsInitialAnimation = true;

    public BareMenuStyleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
        mStrokePaint.setStyle(Paint.Style.STROKE);
        mStrokePaint.setStrokeWidth(1.25f * mDensity);
        updateContentDescription();
    }

    /**
     * Moves the preview to the state held by {@link #mExpanded}: the sheet when expanded, the
     * pop-up menu otherwise. Animates only if {@code animate} is set and animations are possible.
     */
    public final void setExpanded(boolean animate) {
        // Cancelling first keeps the old animator's listener from writing progress while the new
        // one runs.
        if (mProgressAnimator != null) {
            mProgressAnimator.cancel();
        }
        updateContentDescription();

        float targetRevealProgress = mExpanded ? 1f : 0f;
        float targetPopProgress = mExpanded ? 0f : 1f;

        // Jumps straight to the targets when animation is not requested, is turned off
        // system-wide, or the view has no window; invalidate still queues a redraw of the final
        // state.
        if (!animate || !ValueAnimator.areAnimatorsEnabled() || !isAttachedToWindow()) {
            mRevealProgress = targetRevealProgress;
            mPopProgress = targetPopProgress;
            invalidate();
            return;
        }

        // Starts from the current values, not from 0 or 1, so a reversal mid-transition continues
        // from what is on screen instead of jumping.
        final float startRevealProgress = mRevealProgress;
        final float endRevealProgress = targetRevealProgress;
        final float startPopProgress = mPopProgress;
        final float endPopProgress = targetPopProgress;
        mProgressAnimator = ValueAnimator.ofFloat(0, 1);
        mProgressAnimator.setDuration(DURATION);
        // Eased at both ends; the one eased fraction feeds both progress values, so the sheet and
        // the pop-up move on the same timing.
        mProgressAnimator.setInterpolator(new PathInterpolator(0.4f, 0f, 0.2f, 1f));
        mProgressAnimator.addUpdateListener(
                animation -> {
                    float f = (float) animation.getAnimatedValue();
                    // Linear blend by the eased fraction: reveal going from 0.4 toward 1 at f =
                    // 0.5 gives 0.4 + 0.6 × 0.5 = 0.7.
                    mRevealProgress = startRevealProgress + (endRevealProgress - startRevealProgress) * f;
                    mPopProgress = startPopProgress + (endPopProgress - startPopProgress) * f;
                    invalidate();
                });
        mProgressAnimator.start();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The flag is cleared before anything is posted, so a later re-attach never schedules
        // another entry transition.
        if (mNeedsInitialAnimation) {
            mNeedsInitialAnimation = false;
            // If the view detaches before the 280 ms delay ends, the posted setExpanded(true)
            // finds no window and snaps to the final state.
            if (ValueAnimator.areAnimatorsEnabled()) {
                // Play the transition into the current state shortly after attaching.
                postDelayed(() -> setExpanded(true), 280);
            } else {
                // Animations off: settle directly into the current state.
                setExpanded(false);
            }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // Stops a view that is no longer in a window from being invalidated frame by frame, and
        // settles the progress values on the final state.
        if (mProgressAnimator != null) {
            mProgressAnimator.cancel();
            setExpanded(false);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is the spec's size whatever its mode; height is always 196dp, or 392 pixels at
        // density 2.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = Math.round(196 * mDensity);
        setMeasuredDimension(width, height);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Context c = getContext();
        int bg = c.getColor(R.color.bare_msv_bg);
        int panel = c.getColor(R.color.bare_msv_panel);
        int filePaneFill = c.getColor(R.color.bare_msv_file_pane);
        int dark = c.getColor(R.color.bare_msv_border);
        int blue = c.getColor(R.color.bare_msv_accent);

        // Layout direction decides which side holds the row starts and the menu button; every
        // horizontal position below branches on it.
        boolean isRtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;

        float fw = getWidth();
        float margin = 24 * mDensity;
        // The view width minus 24dp on each side, capped at 240dp and centered: a 360-pixel view
        // at density 1 gives w = min(312, 240) = 240 and l = 60.
        float w = Math.min(fw - margin * 2, 240 * mDensity);
        float l = (fw - w) / 2f;
        float r = l + w;
        float top = 14 * mDensity;
        float bottom = getHeight() - top;
        float corner = 16 * mDensity;
        float edge = l + 14 * mDensity;

        // Page with content rows.
        mTemp.set(l, top, r, bottom);
        mFillPaint.setColor(filePaneFill);
        canvas.drawRoundRect(mTemp, corner, corner, mFillPaint);
        mFillPaint.setColor(dark);
        // Five rows start 18dp below the page top and step 16dp apart, each filling a fraction of
        // the inner width w - 28dp; with w = 240dp the first is 0.62 × 212 ≈ 131dp long.
        float rowY = top + 18 * mDensity;
        float[] rowFill = {0.62f, 0.86f, 0.74f, 0.80f, 0.50f};
        for (float f : rowFill) {
            float x1, x2;
            if (isRtl) {
                // RTL: rows grow from the right edge inward.
                x2 = r - 14 * mDensity;
                // Anchored at the right inset and extended leftward, so the uneven ends mirror the
                // left-to-right case.
                x1 = x2 - (w - 28 * mDensity) * f;
            } else {
                x1 = edge;
                x2 = x1 + (w - 28 * mDensity) * f;
            }
            mTemp.set(x1, rowY, x2, rowY + 6 * mDensity);
            canvas.drawRoundRect(mTemp, 3 * mDensity, 3 * mDensity, mFillPaint);
            rowY += 16 * mDensity;
        }

        // ——— bottom control band ———
        float bandTop = bottom - 30 * mDensity;
        // Menu button on the trailing edge of the band.
        float hx = isRtl ? l + 18 * mDensity : r - 18 * mDensity;
        // Vertical middle of the 30dp band, shared by the address pill and the menu dots.
        float hy = (bandTop + bottom) / 2f;
        float p = mRevealProgress;

        // (a) Sheet sliding out above the band, clipped so it appears from under it.
        if (p > 0) {
            // The sheet's top is at bandTop - 84dp × p, so it sits at bandTop and is fully clipped
            // at p = 0 and stands 84dp above the band at p = 1. Its lower 12dp runs under the band
            // and is cut by the clip, so the sheet seems to come out from behind the band.
            float optH = 84 * mDensity;
            canvas.save();
            canvas.clipRect(l, top, r, bandTop);
            mTemp.set(
                    l + 8 * mDensity,
                    bandTop - optH + (1 - p) * optH,
                    r - 8 * mDensity,
                    bandTop + 12 * mDensity);
            mFillPaint.setColor(panel);
            // Opacity rises 1.6 times faster than position and is full from p = 0.625; at p = 0.5
            // alpha is round(255 × 0.8) = 204.
            mFillPaint.setAlpha(Math.round(255 * Math.min(1f, mRevealProgress * 1.6f)));
            canvas.drawRoundRect(mTemp, top, top, mFillPaint);
            mStrokePaint.setColor(dark);
            mStrokePaint.setAlpha(mFillPaint.getAlpha());
            canvas.drawRoundRect(mTemp, top, top, mStrokePaint);

            // A row of four icons spread across the sheet.
            float cardL = mTemp.left + 12 * mDensity;
            float cardT = mTemp.top + 22 * mDensity;
            // The sheet's width minus 24dp is split into four equal cells, and each icon is
            // centered in its cell, i + 0.5 cells from cardL.
            float rowGap = (mTemp.width() - 24 * mDensity) / 4f;
            float iconBox = 18 * mDensity;
            mFillPaint.setColor(blue);
            mFillPaint.setAlpha(mStrokePaint.getAlpha());
            for (int i = 0; i < 4; i++) {
                canvas.drawCircle(cardL + rowGap * (i + 0.5f), cardT, iconBox / 2f, mFillPaint);
            }
            // A 3dp dot in the background color over each blue circle turns the circle into a
            // ring.
            mFillPaint.setColor(bg);
            mFillPaint.setAlpha(mStrokePaint.getAlpha());
            for (int i = 0; i < 4; i++) {
                canvas.drawCircle(cardL + rowGap * (i + 0.5f), cardT, 3 * mDensity, mFillPaint);
            }
            // Two text lines below the icons.
            mFillPaint.setColor(dark);
            mFillPaint.setAlpha(mStrokePaint.getAlpha()); // fade in with the reveal
            float textY = cardT + 20 * mDensity;
            for (int i = 0; i < 2; i++) {
                float tw = 40 * mDensity * i; // ragged right edge
                // Both lines keep a 22dp inset on each side, and the second line, with tw = 40dp,
                // ends 40dp sooner.
                float textR = r - 22 * mDensity - tw;
                float textL = l + 22 * mDensity;
                mRowRect.set(textL, textY, textR, textY + 5 * mDensity);
                // In RTL the shorter line moves right by tw, so it keeps the right inset and its
                // short end falls on the left.
                if (isRtl) {
                    mRowRect.offset(tw, 0);
                }
                canvas.drawRoundRect(mRowRect, 2.5f * mDensity, 2.5f * mDensity, mFillPaint);
                textY += 13 * mDensity;
            }
            canvas.restore();
            mStrokePaint.setAlpha(255);
            mFillPaint.setAlpha(255);
        }

        // (b) Bottom band, drawn on top of the sliding sheet.
        mFillPaint.setColor(panel);
        // Drawn after the sheet so the band covers it; the clip trims the full page shape to the
        // 30dp band strip.
        canvas.save();
        canvas.clipRect(l, bandTop, r, bottom);
        mTemp.set(l, top, r, bottom);
        canvas.drawRoundRect(mTemp, corner, corner, mFillPaint); // keeps the page's bottom corners
        canvas.restore();
        // Hairline separator above the band.
        mFillPaint.setColor(dark);
        canvas.drawRect(l, bandTop, r, bandTop + 1 * mDensity, mFillPaint);

        // The pill runs from a 12dp leading inset to 34dp short of the trailing edge, leaving room
        // for the menu button 18dp from that edge.
        float cbdL, cbdR;
        if (isRtl) {
            cbdL = l + 34 * mDensity;
            cbdR = r - 12 * mDensity;
        } else {
            cbdR = r - 34 * mDensity;
            cbdL = l + 12 * mDensity;
        }
        // Address pill.
        float pillR = 7 * mDensity;
        // A corner radius of half the 14dp height makes both ends fully round.
        mTemp.set(cbdL, hy - pillR, cbdR, hy + pillR);
        canvas.drawRoundRect(mTemp, pillR, pillR, mFillPaint);

        // Three-dot menu button.
        mFillPaint.setColor(bg);
        // Three dots 5dp apart at hy - 5dp, hy and hy + 5dp.
        for (int i = -1; i <= 1; i++) {
            canvas.drawCircle(hx, hy + i * 5 * mDensity, 1.7f * mDensity, mFillPaint);
        }

        // (c) Pop-up menu growing from the menu button.
        if (mPopProgress > 0) {
            // 108dp wide but never over 55% of the page: on a 160dp page it is 0.55 × 160 = 88dp.
            float pw = Math.min(108 * mDensity, w * 0.55f);
            float ph = 92 * mDensity;
            // Scale grows from 0.7 to 1 around a pivot 4dp above the band at the menu button, so
            // at progress 0.5 the menu is drawn at 0.85 size and seems to grow from the button.
            float s = 0.7f + 0.3f * mPopProgress;
            float pivotX = hx, pivotY = bandTop - 4 * mDensity;
            canvas.save();
            canvas.scale(s, s, pivotX, pivotY);
            float px, pr;
            // Keeps a 6dp inset from the edge on the menu button's side, with the menu's bottom on
            // the pivot line.
            if (isRtl) {
                pr = l + 6 * mDensity + pw;
                px = pr - pw;
            } else {
                pr = r - 6 * mDensity;
                px = pr - pw;
            }
            mTemp.set(px, pivotY - ph, pr, pivotY);
            // Fades in 1.4 times faster than it scales, fully opaque from about 0.71 on.
            int popAlpha = Math.round(255 * Math.min(1f, mPopProgress * 1.4f));
            mFillPaint.setColor(panel);
            mFillPaint.setAlpha(popAlpha);
            canvas.drawRoundRect(mTemp, 6 * mDensity, 6 * mDensity, mFillPaint);
            mStrokePaint.setColor(dark);
            mStrokePaint.setAlpha(popAlpha);
            canvas.drawRoundRect(mTemp, 6 * mDensity, 6 * mDensity, mStrokePaint);
            // Five menu entries with alternating lengths.
            mFillPaint.setColor(dark);
            mFillPaint.setAlpha(popAlpha);
            float pad = 12 * mDensity;
            float rowY2 = mTemp.top + pad;
            for (int i = 0; i < 5; i++) {
                // Odd entries end 18dp sooner, inside 12dp padding on all sides.
                float rowRight = mTemp.right - pad - (i % 2) * 18 * mDensity;
                mRowRect.set(mTemp.left + pad, rowY2, rowRight, rowY2 + 5 * mDensity);
                canvas.drawRoundRect(mRowRect, 2.5f * mDensity, 2.5f * mDensity, mFillPaint);
                rowY2 += 16 * mDensity; // same cadence as the page rows
            }
            canvas.restore();
            mStrokePaint.setAlpha(255);
            mFillPaint.setAlpha(255);
        }

        // Page outline drawn last.
        mStrokePaint.setColor(dark);
        // Drawn after the band and sheet so the outline lies over the edges it borders.
        mTemp.set(l, top, r, bottom);
        canvas.drawRoundRect(mTemp, corner, corner, mStrokePaint);
    }

    private void updateContentDescription() {
        // The text follows mExpanded as it stands when this runs.
        int res = mExpanded ? R.string.bare_msv_pot_a11y_expanded : R.string.bare_msv_pot_a11y_collapsed;
        setContentDescription(getContext().getString(res));
    }
}
