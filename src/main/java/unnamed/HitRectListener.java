/*
 * On each layout change, this collects the hit rectangles of the image and back button found under
 * the changed view and publishes the list to the shared state's presenter under the hit-rect key.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;

public final class HitRectListener implements View.OnLayoutChangeListener {
    public LayoutState state;

    @Override
    public final void onLayoutChange(
            View v,
            int left,
            int top,
            int right,
            int bottom,
            int oldLeft,
            int oldTop,
            int oldRight,
            int oldBottom) {
        LayoutState state = this.state;
        Rect rect2 = state.secondRect;
        Rect rect = state.firstRect;
        ArrayList list = state.hitRects;
        // The two Rect objects and the list come from the shared state and are reused, so each
        // pass clears the list first; a view that is not found simply leaves its rectangle out.
        list.clear();
        View view = v.findViewById(R.id.image);
        if (view != null) {
            view.getHitRect(rect);
            list.add(rect);
        }

        view = v.findViewById(R.id.back_button);
        if (view != null) {
            view.getHitRect(rect2);
            list.add(rect2);
        }

        state.presenter.s(LayoutKeys.hitRects, list);
    }
}
