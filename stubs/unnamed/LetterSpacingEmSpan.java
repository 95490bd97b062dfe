// Stand-in for Compose's letter spacing span in ems (the code's name for it): sets the paint's
// letter spacing.
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class LetterSpacingEmSpan extends MetricAffectingSpan {
    public final float letterSpacingEm;

    public LetterSpacingEmSpan(float letterSpacingEm) {
        this.letterSpacingEm = letterSpacingEm;
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setLetterSpacing(letterSpacingEm);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        updateMeasureState(paint);
    }
}
