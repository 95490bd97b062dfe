package unnamed;

import android.view.View;
import android.widget.AbsListView;

/** A row that the list recycles during a drag loses its drag offset and fading. */
public final class DragRecyclerListener implements AbsListView.RecyclerListener {
    @Override
    public void onMovedToScrapHeap(View view) {
        view.setTranslationY(0f);
        view.setAlpha(1f);
    }
}
