// Stand-in for androidx.pdf's adapter over the platform PDF renderer (the code's name for it). No
// renderer runs here: it answers from the pages' sizes and form widgets that it is handed.
package unnamed;

import androidx.pdf.models.Dimensions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PdfRendererAdapter {
    public final Map<Integer, Dimensions> pageSizes = new HashMap<>();
    public final Map<Integer, List> pageWidgets = new HashMap<>();

    public Dimensions getPageDimensions(int pageIndex) {
        return pageSizes.get(pageIndex);
    }

    /** The platform's form widget infos of the page, or null. */
    public Iterable getFormWidgetInfos(int pageIndex) {
        return pageWidgets.get(pageIndex);
    }
}
