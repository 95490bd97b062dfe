// Stand-in for the engine's tab group colour picker container view.
package org.chromium.chrome.browser.tasks.tab_management.color_picker;

import android.content.Context;
import android.widget.LinearLayout;

public class TabGroupColorPickerContainer extends LinearLayout {
    public TabGroupColorPickerContainer(Context context) {
        super(context);
    }
}
