/*
 * Holds either a style resource id or a Typeface; whichever constructor is used leaves the other
 * field null or 0.
 */
package unnamed;

import android.graphics.Typeface;

/**
 * Resource or Typeface
 */
public final class TextAppearance {
    public final Typeface typeface;
    public final int resId;

    public TextAppearance(int resId) {
        typeface = null;
        this.resId = resId;
    }

    public TextAppearance(Typeface typeface) {
        this.typeface = typeface;
        resId = 0;
    }
}
