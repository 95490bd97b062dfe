/*
 * Asks the system autofill service to handle one PDF form widget. It builds a virtual view id from
 * the page and the widget index, maps the widget's page rectangle into view coordinates, moves it
 * to screen coordinates and reports it. Nothing is requested when owner.formState is null.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.autofill.AutofillManager;

import androidx.pdf.models.FormWidgetInfo;

import kotlin.Unit;

public final class AutofillRequestTask implements ThrowableSupplier {
    public AutofillPageHost owner;
    public int page;
    public FormWidgetInfo widgetInfo;

    @Override
    public final Object get() {
        AutofillPageHost autofillPageHost = owner;
        int pageNumber = page;
        FormWidgetInfo formWidgetInfo = widgetInfo;
        PdfFormState pdfFormState = autofillPageHost.formState;
        if (pdfFormState != null) {
            // The virtual view id packs the page into the high 16 bits and the widget index into the low 16 bits.
            int virtualId = pageNumber << 16 | formWidgetInfo.widgetIndex & 0xffff;
            // Unpacking reverses the packing: page 3 and widget 5 give 3 << 16 | 5 = 196613, and
            // 196613 >>> 16 gives page 3 back. Widget indexes above 0xffff keep only their low 16
            // bits.
            int pageIndex = virtualId >>> 16;
            AutofillHelper helper = pdfFormState.helper;
            Rect widgetRect = formWidgetInfo.widgetRect;
            RectF bounds = new RectF(widgetRect);
            float left = bounds.left;
            float top = bounds.top;
            float right = bounds.right;
            float bottom = bounds.bottom;
            if (pageIndex < 0) {
                Diagnostics.report("Invalid negative page");
                return null;
            }
            PagePointMapper mapper = helper.pointMapper;
            View view = helper.view;
            // The two corners are mapped separately. If either one maps to null, the widget gets
            // an empty Rect rather than a partial one.
            PointF topLeft = (PointF) mapper.map(new PagePoint(pageIndex, left, top));
            Rect rect;
            if (topLeft == null) {
                rect = new Rect();
            } else {
                PointF bottomRight = (PointF) mapper.map(new PagePoint(pageIndex, right, bottom));
                if (bottomRight == null) {
                    rect = new Rect();
                } else {
                    rect = new Rect(Rounding.round(topLeft.x), Rounding.round(topLeft.y), Rounding.round(bottomRight.x), Rounding.round(bottomRight.y));
                }
            }
            // The mapped rectangle is relative to the view, so it is shifted by the view's
            // on-screen origin before it goes to AutofillManager.
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            rect.offset(location[0], location[1]);
            AutofillManager autofillManager = (AutofillManager) helper.autofillManager.getValue();
            if (autofillManager != null) {
                // Any session in progress is cancelled first, so the enter and request calls start
                // again from this widget's id and bounds.
                autofillManager.cancel();
                autofillManager.notifyViewEntered(view, virtualId, rect);
                autofillManager.requestAutofill(view, virtualId, rect);
            }
        }
        return Unit.INSTANCE;
    }
}
