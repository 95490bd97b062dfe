// Stand-in for androidx.pdf's page info (the code's name for it): a page's index, size and form
// widgets.
package unnamed;

import java.util.List;

public class PageInfo {
    public final int pageIndex;
    public final int width;
    public final int height;
    public final List formWidgets;

    public PageInfo(int pageIndex, int width, int height, List formWidgets) {
        this.pageIndex = pageIndex;
        this.width = width;
        this.height = height;
        this.formWidgets = formWidgets;
    }
}
