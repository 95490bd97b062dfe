// Stand-in for androidx.pdf's conversion of the platform's form widget info into its own (the
// code's name for it); a widget of unknown type can't be converted and gives null.
package unnamed;

import android.graphics.pdf.models.FormWidgetInfo;

public final class FormWidgetConverter {
    public static androidx.pdf.models.FormWidgetInfo convert(FormWidgetInfo info) {
        if (info.getWidgetType() == FormWidgetInfo.WIDGET_TYPE_UNKNOWN) return null;
        return new androidx.pdf.models.FormWidgetInfo(info.getWidgetType(), info.getWidgetIndex(), info.getWidgetRect(), info.getTextValue());
    }
}
