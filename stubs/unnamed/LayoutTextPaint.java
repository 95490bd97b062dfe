// Stand-in for Compose's Android text paint (the code's name for it): a TextPaint.
package unnamed;

import android.text.TextPaint;

public class LayoutTextPaint extends TextPaint {
    public LayoutTextPaint(int flags) {
        super(flags);
    }
}
