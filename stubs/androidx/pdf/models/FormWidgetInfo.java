// Stand-in for androidx.pdf's form widget info (androidx.pdf is not served): the widget's index (r)
// and its rect on the page (s), under the obfuscated names that the code reads.
package androidx.pdf.models;

import android.graphics.Rect;

public class FormWidgetInfo {
    public int r;
    public Rect s;
}
