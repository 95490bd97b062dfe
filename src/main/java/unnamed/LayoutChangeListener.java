package unnamed;

import android.view.View;

/** Asks for the window insets again when the upgrade intro's size changes (rotation, split screen). */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
            int oldRight, int oldBottom) {
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) view.requestApplyInsets();
    }
}
