/*
 * On long press, shows the view's content description as a toast anchored to the bottom-end corner
 * and lined up with the view's center and top, and consumes the event.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;

public final class TooltipLongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View view) {
        int windowWidth = view.getResources().getDisplayMetrics().widthPixels;
        int windowHeight = view.getResources().getDisplayMetrics().heightPixels;
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int width = view.getWidth();
        TooltipToast tooltip = TooltipToast.make(view.getContext(), view.getContentDescription(), 0);
        // With screen width 1080, view x 500 and view width 100, xOffset is 1080 - 500 - 50 = 530.
        int xOffset = (windowWidth - location[0]) - (width / 2);
        int yOffset = windowHeight - location[1];
        tooltip.platformToast.setGravity(Gravity.BOTTOM | Gravity.END, xOffset, yOffset);
        tooltip.show();
        return true;
    }
}
