// Stand-in for the engine's bottom sheet controller of a window: the sheet's container size, the
// observers of the sheet, and the content that it shows (one at a time).
package org.chromium.components.browser_ui.bottomsheet;

import java.util.ArrayList;

public class BottomSheetController {
    /** The sheet container's size (0 while not laid out) and the height that the sheet may take. */
    public int containerWidth;
    public int containerHeight;
    public int maxSheetHeight;
    public final ArrayList<Object> observers = new ArrayList<>();
    public Object content;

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

    /** addObserver. */
    public void k(Object observer) {
        observers.add(observer);
    }

    /** removeObserver. */
    public void f(Object observer) {
        observers.remove(observer);
    }

    /** requestShowContent: shows the content unless another one shows; true when it shows. */
    public boolean e(Object content, boolean animate) {
        if (this.content != null && this.content != content) return false;
        this.content = content;
        return true;
    }

    /** hideContent. */
    public void d(Object content, boolean animate) {
        if (this.content == content) this.content = null;
    }
}
