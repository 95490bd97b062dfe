// Stand-in for the engine's layout manager of a list sheet: a vertical list.
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class SheetLayoutManager extends LinearLayoutManager {
    public final BottomSheetListViewBase listView;

    public SheetLayoutManager(BottomSheetListViewBase listView, Context context) {
        super(context);
        this.listView = listView;
    }
}
