package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

/** The tab switcher's sliding panel: header, tab list and footer, top to bottom. */
public final class SheetPanelView extends LinearLayout {
    public SheetPanelView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }
}
