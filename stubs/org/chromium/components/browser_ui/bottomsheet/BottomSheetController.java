// Stand-in for the engine's bottom sheet controller of a window: shows one sheet content at a time
// at the bottom of the window's activity, on the theme's background.
package org.chromium.components.browser_ui.bottomsheet;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.chromium.ui.base.WindowAndroid;

import unnamed.BottomSheetPanel;
import unnamed.ThemeColors;

public class BottomSheetController {
    /** The window whose activity shows the sheet (set by BottomSheetControllerProvider). */
    public WindowAndroid window;
    /** The content shown, or null. */
    public BottomSheetPanel current;

    /** requestShowContent: false while another content shows or the window has no activity. */
    public boolean e(BottomSheetPanel content, boolean animate) {
        Activity activity = window == null ? null : window.activity.get();
        if (current != null || activity == null) return false;
        current = content;
        View view = content.getContentView();
        view.setBackgroundColor(ThemeColors.getDefaultBackgroundColor(activity));
        ViewGroup root = activity.findViewById(android.R.id.content);
        root.addView(view, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        return true;
    }

    /** hideContent: takes the content off the screen if it shows. */
    public void hideContent(BottomSheetPanel content, boolean animate) {
        if (current != content) return;
        current = null;
        View view = content.getContentView();
        if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        content.destroy();
    }
}
