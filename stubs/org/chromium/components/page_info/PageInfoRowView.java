// Stand-in for the engine's page info row view; nothing here calls it.
package org.chromium.components.page_info;

import android.content.Context;
import android.widget.LinearLayout;

public class PageInfoRowView extends LinearLayout {
    public PageInfoRowView(Context context) {
        super(context);
    }
}
