// Stand-in for Compose's letter spacing span in pixels (the code's name for it): sets the paint's
// letter spacing to that many pixels.
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class LetterSpacingPxSpan extends MetricAffectingSpan {
    public final float letterSpacingPx;

    public LetterSpacingPxSpan(float letterSpacingPx) {
        this.letterSpacingPx = letterSpacingPx;
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        float textSize = paint.getTextSize() * paint.getTextScaleX();
        if (textSize != 0f) paint.setLetterSpacing(letterSpacingPx / textSize);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        updateMeasureState(paint);
    }
}
