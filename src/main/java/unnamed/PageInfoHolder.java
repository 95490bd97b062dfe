/*
 * Plain mutable holder for the objects tied to one page info row, such as its controller, row view
 * and web contents, plus one view id generated once when the class loads.
 */
package unnamed;

import android.view.View;

import org.chromium.components.page_info.PageInfoController;
import org.chromium.components.page_info.PageInfoRowView;
import org.chromium.content_public.browser.WebContents;

public final class PageInfoHolder {
    public static final int rowViewId = View.generateViewId();

    public Coordinator coordinator;
    public PageInfoController controller;
    public PageInfoRowView rowView;
    public Delegate delegate;
    public WebContents webContents;
    public jha presenter;
    public ProtoSettings handler;
}
