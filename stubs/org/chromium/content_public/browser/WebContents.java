// Stand-in for the engine's WebContents: the page shown in a tab. The renderer isn't here: the
// page's text pieces are kept as a list, which a translation reads and writes back.
package org.chromium.content_public.browser;

import java.util.ArrayList;

import org.chromium.ui.base.WindowAndroid;

public class WebContents {
    public final ArrayList<String> pageTexts = new ArrayList<>();
    public WindowAndroid window;

    /** getTopLevelNativeWindow: the window that shows the page, or null. */
    public WindowAndroid x1() {
        return window;
    }
}
