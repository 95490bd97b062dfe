/*
 * Draws a grey disc sized to the smaller side of the bounds, with a white, centred capital letter.
 * Alpha and colour filter reach both through one paint.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** A search engine's icon when it has none: a grey disc with the first letter of its name. */
public final class SearchEngineFallbackIcon extends Drawable {
    private final String mLetter;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SearchEngineFallbackIcon(String name) {
        mLetter = name == null || name.isEmpty() ? "" : name.substring(0, 1).toUpperCase();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float radius = Math.min(bounds.width(), bounds.height()) / 2f;
        // setColor overwrites the paint's alpha, so the alpha set through setAlpha is saved and
        // put back after each colour.
        int alpha = mPaint.getAlpha();
        mPaint.setColor(0xFF757575);
        mPaint.setAlpha(alpha);
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, mPaint);
        mPaint.setColor(0xFFFFFFFF);
        mPaint.setAlpha(alpha);
        // The text size equals the radius, and the baseline sits a third of the radius below the
        // centre. For example, 48 px bounds give radius 24 and a baseline 8 px lower.
        mPaint.setTextSize(radius);
        mPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(mLetter, bounds.exactCenterX(), bounds.exactCenterY() + radius / 3f, mPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    /**
     * Translucent, since the corners outside the disc stay clear.
     */
    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
