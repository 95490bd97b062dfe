/*
 * Draws three square tiles joined by arrows, each labelled below, plus a footer divider, a small
 * tile and a caption. One value, mProgress from 0 to 1, drives the drawing. The centre column's
 * card fades in, columns 1 and 2 wipe from the colored grid to a solid fill one after the other,
 * and their labels cross-fade. setActive moves mProgress toward 1 or 0, either animated or at
 * once, and calls invalidate on every change.
 */
package org.chromium.chrome.browser.bare.canvas;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.PathInterpolator;

import unnamed.MathUtil;

/** Three-column illustration drawn on canvas that animates between two states. */
public class BareCanvasFlowView extends View {

    /**
     * Sixteen packed ARGB ints that drawTile reads row by row as a 4x4 grid, at index r*4+c.
     */
    public static final int[] TILE_COLORS = {
            -13344825, -13344825, -7690008, -7690008,
            -13344825, -2464437, -2464437, -7690008,
            -933253, -2464437, -2464437, -10510738,
            -933253, -933253, -10510738, -10510738,
    };

    private static final long ANIM_DURATION_MS = 520;

    public final float mDensity;
    public final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final TextPaint mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public final RectF mRect = new RectF();

    /**
     * Starts at 1, the active state. This matches the content description set in the constructor,
     * which is the string setActive(true) uses.
     */
    public float mProgress = 1f;
    public ValueAnimator mAnimator;

    public BareCanvasFlowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
        mStrokePaint.setStyle(Paint.Style.STROKE);
        mStrokePaint.setStrokeWidth(1.5f * mDensity);
        mTextPaint.setTextSize(12f * mDensity);
        setContentDescription(context.getString(2132019240));
    }

    public final void setActive(boolean active, boolean animate) {
        setContentDescription(getContext().getString(active ? 2132019240 : 2132019241));
        float target = active ? 1f : 0f;
        if (mAnimator != null) mAnimator.cancel();
        if (animate && ValueAnimator.areAnimatorsEnabled() && isAttachedToWindow()) {
            // Starting from the current mProgress rather than from 0 or 1 lets a reversal in
            // mid-animation continue from where the drawing is.
            ValueAnimator anim = ValueAnimator.ofFloat(mProgress, target);
            anim.setDuration(ANIM_DURATION_MS);
            anim.setInterpolator(new PathInterpolator(0.4f, 0f, 0.2f, 1f));
            anim.addUpdateListener(animation -> {
                mProgress = (float) animation.getAnimatedValue();
                invalidate();
            });
            mAnimator = anim;
            anim.start();
        } else {
            mProgress = target;
            invalidate();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is the spec size in any mode, and height is a fixed 192 dp, e.g. 576 px at density
        // 3.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                Math.round(192 * mDensity));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        float div = 3f;
        float margin = getWidth() / div;
        // Each column is a third of the width, and the tile never exceeds 76 dp. At 1080 px wide
        // and density 3, margin is 360 and tile is min(276, 228) = 228; ix then sits 66 px into
        // each column.
        float tile = Math.min(margin - 28 * mDensity, 76 * mDensity);
        float y = 8 * mDensity;

        int miniColor = getContext().getColor(2131165248);
        int colLabel = getContext().getColor(2131165250);
        int colLabelActive = getContext().getColor(2131165258);
        int colFill = getContext().getColor(2131165252);
        int colDivider = getContext().getColor(2131165253);
        int colFillHi = getContext().getColor(2131165257);
        int[] labels = {2132019243, 2132019244, 2132019247};
        int[] labelsDone = {2132019243, 2132019246, 2132019245};

        for (int col = 0; col < 3; col++) {
            float colX = col * margin;
            float ix = (margin - tile) / 2f + colX;
            boolean isCenter = col == 1;
            if (isCenter && mProgress > 0f) {
                // Active column gets a highlighted background card fading in.
                float cardPad = 4 * mDensity;
                // The card spans the column minus 4 dp on each side and runs from 6 dp above the
                // tile to 74 dp below it, covering the label. Its alpha is the color's own alpha
                // scaled by mProgress.
                mRect.set(cardPad + colX, y - 6 * mDensity,
                        (col + 1) * margin - cardPad, 74 * mDensity + (y + tile));
                mFillPaint.setColor(colFillHi);
                mFillPaint.setAlpha(Math.round(Color.alpha(colFillHi) * mProgress));
                float r = 14 * mDensity;
                canvas.drawRoundRect(mRect, r, r, mFillPaint);
                mFillPaint.setAlpha(255);
            }
            // Columns 1 and 2 fill in one after the other as progress rises; column 0 never does.
            float flip = col == 0 ? 0f
                    : Math.max(0f, Math.min(1f, (mProgress - 0.35f * (col - 1)) / 0.65f));
            // Column 1's flip reaches 1 at progress 0.65, and column 2's starts at 0.35 and
            // reaches 1 at 1.0. At progress 0.5 they are about 0.77 and 0.23.
            drawTile(canvas, ix, y, tile, flip, miniColor, colFill);

            float textX = y + colX;
            float textY = 10 * mDensity + (y + tile);
            float textW = margin - 16 * mDensity;
            int textColor = isCenter ? colLabelActive : colLabel;
            // Column 0 has the same id in both arrays, so its label is drawn once at full alpha.
            if (labels[col] == labelsDone[col]) {
                drawText(canvas, getContext().getString(labels[col]),
                        textX, textY, textW, textColor, 1f);
            } else {
                // Cross-fade from the done label to the active label.
                float sw = Math.max(0f, Math.min(1f, (mProgress - 0.25f) / 0.5f));
                // sw rises from 0 to 1 as progress goes from 0.25 to 0.75. At 0.5 both labels are
                // drawn at half alpha, and outside that range only one is drawn.
                if (sw < 1f) {
                    drawText(canvas, getContext().getString(labelsDone[col]),
                            textX, textY, textW, textColor, 1f - sw);
                }
                if (sw > 0f) {
                    drawText(canvas, getContext().getString(labels[col]),
                            textX, textY, textW, textColor, sw);
                }
            }
        }

        // One arrow sits on each inner column boundary. Each is 16 dp long, centred on the tile's
        // vertical middle, with two 5 dp strokes at its tip.
        for (int b = 1; b < 3; b++) {
            float bx = b * margin;
            float by = tile / 2f + y;
            mStrokePaint.setColor(miniColor);
            float tipX = bx + y;
            canvas.drawLine(bx - y, by, tipX, by, mStrokePaint);
            // Arrowhead.
            float h = 5 * mDensity;
            canvas.drawLine(tipX - h, by - h, tipX, by, mStrokePaint);
            canvas.drawLine(tipX - h, h + by, tipX, by, mStrokePaint);
        }

        // Footer row.
        float footerY = getHeight() - 30 * mDensity;
        mFillPaint.setColor(colDivider);
        canvas.drawRect(y, footerY - 1, getWidth() - y, footerY, mFillPaint);
        float fSize = 20 * mDensity;
        float fx = 12 * mDensity;
        drawTile(canvas, fx, 5 * mDensity + footerY, fSize, 0f, miniColor, colFill);
        drawText(canvas, getContext().getString(2132019242),
                10 * mDensity + (fx + fSize), 7 * mDensity + footerY,
                getWidth() - fSize - mDensity * 36,
                colLabelActive, 1f);
    }

    public final void drawTile(Canvas canvas, float x, float y, float size,
            float flip, int borderColor, int fillColor) {
        // The grid is skipped once flip reaches 1, and only the solid fill is drawn.
        if (flip < 1f) {
            // 4x4 grid of colored cells.
            float s = size / 4f;
            for (int r = 0; r < 4; r++) {
                for (int c = 0; c < 4; c++) {
                    int color = TILE_COLORS[r * 4 + c];
                    mFillPaint.setColor(color);
                    float rx = x + c * s, ry = y + r * s;
                    canvas.drawRect(rx, ry, rx + s, ry + s, mFillPaint);
                }
            }
        }
        if (flip > 0f) {
            boolean rtl = getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            float wipeX;
            // LTR fills from the left edge to x plus flip*size, e.g. 25 px of a 100 px tile at
            // flip 0.25. RTL gets the edge from MathUtil.lerp and fills from there to the right
            // edge.
            if (rtl) {
                wipeX = MathUtil.lerp(1f, flip, size, x);
            } else {
                wipeX = flip * size + x;
            }
            mFillPaint.setColor(fillColor);
            if (rtl) {
                canvas.drawRect(wipeX, y, x + size, y + size, mFillPaint);
            } else {
                canvas.drawRect(x, y, wipeX, y + size, mFillPaint);
            }
            // While the tile is only partly wiped, a border-colored line marks the moving edge.
            if (flip < 1f) {
                mStrokePaint.setColor(borderColor);
                canvas.drawLine(wipeX, y, wipeX, y + size, mStrokePaint);
            }
        }
        mStrokePaint.setColor(borderColor);
        mRect.set(x, y, x + size, y + size);
        canvas.drawRect(mRect, mStrokePaint);
    }

    public final void drawText(Canvas canvas, String text, float x, float y,
            float width, int color, float alpha) {
        mTextPaint.setColor(color);
        // The alpha argument scales the color's own alpha, so 0.5 on an opaque color gives 128.
        mTextPaint.setAlpha(Math.round(Color.alpha(color) * alpha));
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(),
                        mTextPaint, Math.round(width))
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .build();
        // Translating inside save/restore puts the layout's top-left at (x, y) without leaving the
        // offset on the canvas for later draws.
        canvas.save();
        canvas.translate(x, y);
        layout.draw(canvas);
        canvas.restore();
    }
}
