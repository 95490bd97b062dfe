package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ListView;

/** While a row is dragged: before each frame, moves the list's rows to their animated places and hides the dragged one. */
public final class DragPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public DragReorderLayout layout;

    @Override
    public boolean onPreDraw() {
        ListView listView = layout.host.listView;
        int first = listView.getFirstVisiblePosition();
        for (int i = 0; i < listView.getChildCount(); i++) {
            View child = listView.getChildAt(i);
            int position = first + i;
            child.setTranslationY(position < layout.startOffsets.length ? layout.startOffsets[position] : 0f);
            child.setAlpha(position == layout.draggedPosition ? 0f : 1f);
        }
        return true;
    }
}
