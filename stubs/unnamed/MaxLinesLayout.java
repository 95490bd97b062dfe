// Stand-in for the engine's text layout whose line count can be capped after it is made (maxLines):
// the text laid out at the given width, cut with the ellipsis at the last allowed line.
package unnamed;

import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

public class MaxLinesLayout {
    private final CharSequence mText;
    private final TextPaint mPaint;
    private final int mWidth;
    private final Layout.Alignment mAlignment;
    private final float mSpacingMult;
    private final float mSpacingAdd;
    private final boolean mIncludePad;
    private final TextUtils.TruncateAt mEllipsize;
    private final int mEllipsizedWidth;
    public int maxLines = Integer.MAX_VALUE;

    public MaxLinesLayout(CharSequence base, CharSequence display, TextPaint paint, int width,
            Layout.Alignment alignment, float spacingMult, float spacingAdd, boolean includePad,
            TextUtils.TruncateAt ellipsize, int ellipsizedWidth) {
        mText = display;
        mPaint = paint;
        mWidth = width;
        mAlignment = alignment;
        mSpacingMult = spacingMult;
        mSpacingAdd = spacingAdd;
        mIncludePad = includePad;
        mEllipsize = ellipsize;
        mEllipsizedWidth = ellipsizedWidth;
    }

    private StaticLayout layout() {
        return StaticLayout.Builder.obtain(mText, 0, mText.length(), mPaint, mWidth)
                .setAlignment(mAlignment)
                .setLineSpacing(mSpacingAdd, mSpacingMult)
                .setIncludePad(mIncludePad)
                .setEllipsize(mEllipsize)
                .setEllipsizedWidth(mEllipsizedWidth)
                .setMaxLines(maxLines)
                .build();
    }

    public int getHeight() {
        return layout().getHeight();
    }

    public void draw(Canvas canvas) {
        layout().draw(canvas);
    }
}
