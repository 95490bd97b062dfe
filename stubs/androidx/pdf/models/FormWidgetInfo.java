// Stand-in for androidx.pdf's form widget info (not served): a widget's type, index, bounds and
// text value on its page.
package androidx.pdf.models;

import android.graphics.Rect;

public class FormWidgetInfo {
    public final int widgetType;
    public final int widgetIndex;
    public final Rect widgetRect;
    public final String textValue;

    public FormWidgetInfo(int widgetType, int widgetIndex, Rect widgetRect, String textValue) {
        this.widgetType = widgetType;
        this.widgetIndex = widgetIndex;
        this.widgetRect = widgetRect;
        this.textValue = textValue;
    }
}
