// Stand-in for the engine's bottom sheet controller of a window: no sheet is drawn here; it keeps
// the content that it shows and its observers.
package org.chromium.components.browser_ui.bottomsheet;

import java.util.ArrayList;

public class BottomSheetController {
    public Object shownContent;
    public final ArrayList<Object> observers = new ArrayList<>();

    /** hideContent: the content goes away if it is the one shown. */
    public void f(Object content) {
        if (shownContent == content) shownContent = null;
    }

    /** removeObserver. */
    public void d(Object observer, boolean unused) {
        observers.remove(observer);
    }
}
