/*
 * Builds a PageInfo for pageIndex from a PdfRendererAdapter passed as the function argument. It
 * reads the page size. When extension version 13 is available and hasFormWidgets is set, it also
 * converts the page's form widgets, dropping any that convert to null.
 */
package unnamed;

import android.graphics.pdf.models.FormWidgetInfo;

import androidx.pdf.models.Dimensions;

import java.util.ArrayList;
import java.util.List;

public final class PageInfoLoader implements java.util.function.Function {
    public int pageIndex;
    public boolean hasFormWidgets;

    @Override
    public final Object apply(Object obj) {
        PdfRendererAdapter renderer = (PdfRendererAdapter) obj;
        Dimensions dimensions = renderer.getPageDimensions(pageIndex);
        boolean supported = ExtensionVersion.isAtLeast(13);
        // Stays the shared empty list when widgets are skipped or the renderer returns null for
        // them.
        List formWidgets = java.util.Collections.EMPTY_LIST;
        if (supported && hasFormWidgets) {
            Iterable infos = renderer.getFormWidgetInfos(pageIndex);
            if (infos != null) {
                ArrayList list = new ArrayList<>();
                formWidgets = list;
                for (FormWidgetInfo info : (Iterable<FormWidgetInfo>) infos) {
                    androidx.pdf.models.FormWidgetInfo converted = FormWidgetConverter.convert(info);
                    if (converted != null) {
                        list.add(converted);
                    }
                }
            }
        }
        // Both r and q must be positive; r is passed to PageInfo before q.
        if (dimensions != null && dimensions.r > 0 && dimensions.q > 0) {
            return new PageInfo(pageIndex, dimensions.r, dimensions.q, formWidgets);
        }
        // Pages without usable dimensions get a default size.
        return new PageInfo(pageIndex, 400, 400, formWidgets);
    }
}
