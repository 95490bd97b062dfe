// Stand-in for the engine's spacing of the @memory entries: a gap of 8dp below each one.
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EntryItemDecoration extends RecyclerView.ItemDecoration {
    private final int mGap;

    public EntryItemDecoration(Context context) {
        mGap = Math.round(8 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = mGap;
    }
}
