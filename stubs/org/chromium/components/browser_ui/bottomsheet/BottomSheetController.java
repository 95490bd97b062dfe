// Stand-in for the engine's bottom sheet controller of a window: it shows one content at a time (a
// sheet panel at the bottom of the window's activity, on the theme's background) and keeps its
// observers and the sheet container's size. The callers name hiding a content and removing an
// observer d and f both ways, so each of the two does both: what is shown goes away, what
// observes stops.
package org.chromium.components.browser_ui.bottomsheet;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;

import org.chromium.ui.base.WindowAndroid;

import unnamed.BottomSheetPanel;
import unnamed.ThemeColors;

public class BottomSheetController {
    /** The window whose activity shows the sheet (set by BottomSheetControllerProvider). */
    public WindowAndroid window;
    /** The content shown, or null. */
    public Object shownContent;
    public final ArrayList<Object> observers = new ArrayList<>();
    /** The sheet container's size (0 while not laid out) and the height that the sheet may take. */
    public int containerWidth;
    public int containerHeight;
    public int maxSheetHeight;

    /** hideContent or removeObserver. */
    public void f(Object contentOrObserver) {
        hideContent(contentOrObserver, false);
        observers.remove(contentOrObserver);
    }

    /** hideContent(content, animate) or removeObserver. */
    public void d(Object contentOrObserver, boolean animate) {
        f(contentOrObserver);
    }

    /**
     * requestShowContent: shows the content unless another one shows (a panel needs the window's
     * activity); true when it shows.
     */
    public boolean e(Object content, boolean animate) {
        if (shownContent != null && shownContent != content) return false;
        if (content instanceof BottomSheetPanel && shownContent != content) {
            Activity activity = window == null ? null : window.activity.get();
            if (activity == null) return false;
            View view = ((BottomSheetPanel) content).getContentView();
            view.setBackgroundColor(ThemeColors.getDefaultBackgroundColor(activity));
            ViewGroup root = activity.findViewById(android.R.id.content);
            root.addView(view, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        }
        shownContent = content;
        return true;
    }

    /** hideContent: takes the content off the screen if it shows. */
    public void hideContent(Object content, boolean animate) {
        if (shownContent != content) return;
        shownContent = null;
        if (content instanceof BottomSheetPanel) {
            View view = ((BottomSheetPanel) content).getContentView();
            if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
            ((BottomSheetPanel) content).destroy();
        }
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
