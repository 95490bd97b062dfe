/*
 * Adds a top gap, from a dimension resource, before any RecyclerView item that directly follows a
 * child whose class matches the target class. Classes are compared by canonical name.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public final Class targetClass;

    public ItemSpacingDecoration(Class targetClass) {
        this.targetClass = targetClass;
    }

    // Adds top spacing to an item that directly follows an item of the target class.
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Items of the target class never get the gap, so consecutive targets stay flush. The
        // preceding item is found by attached-child index, not adapter position.
        if (!view.getClass().getCanonicalName().equals(targetClass.getCanonicalName())) {
            int precedingChildIndex = parent.indexOfChild(view) - 1;
            if (precedingChildIndex >= 0
                    && parent.getChildAt(precedingChildIndex).getClass().getCanonicalName().equals(targetClass.getCanonicalName())) {
                outRect.top = view.getContext().getResources().getDimensionPixelSize(2131231977);
            }
        }
    }
}
