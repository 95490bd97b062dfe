// Stand-in for the engine's bottom sheet controller of a window: no sheet is drawn here; it keeps
// the content that it shows (one at a time), its observers and the sheet container's size. The
// callers name hiding a content and removing an observer d and f both ways, so each of the two
// does both: what is shown goes away, what observes stops.
package org.chromium.components.browser_ui.bottomsheet;

import java.util.ArrayList;

public class BottomSheetController {
    public Object shownContent;
    public final ArrayList<Object> observers = new ArrayList<>();
    /** The sheet container's size (0 while not laid out) and the height that the sheet may take. */
    public int containerWidth;
    public int containerHeight;
    public int maxSheetHeight;

    /** hideContent or removeObserver. */
    public void f(Object contentOrObserver) {
        if (shownContent == contentOrObserver) shownContent = null;
        observers.remove(contentOrObserver);
    }

    /** hideContent(content, animate) or removeObserver. */
    public void d(Object contentOrObserver, boolean animate) {
        f(contentOrObserver);
    }

    /** requestShowContent: shows the content unless another one shows; true when it shows. */
    public boolean e(Object content, boolean animate) {
        if (shownContent != null && shownContent != content) return false;
        shownContent = content;
        return true;
    }

    /** addObserver. */
    public void k(Object observer) {
        observers.add(observer);
    }

    /** getContainerHeight. */
    public int q() {
        return containerHeight;
    }

    /** getMaxSheetHeight. */
    public int c() {
        return maxSheetHeight;
    }

    /** getContainerWidth. */
    public int i() {
        return containerWidth;
    }
}
