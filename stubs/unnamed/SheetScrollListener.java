// Stand-in for the engine's scroll listener of a list sheet: keeps the list's scroll state and tells
// the sheet of scrolls.
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import org.chromium.components.browser_ui.bottomsheet.BottomSheetController;

public class SheetScrollListener extends RecyclerView.OnScrollListener {
    public final BottomSheetController controller;
    public final BottomSheetListViewBase listView;
    public int scrollState;

    public SheetScrollListener(BottomSheetController controller, BottomSheetListViewBase listView) {
        this.controller = controller;
        this.listView = listView;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        scrollState = newState;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        listView.onSheetScrolled(dy);
    }
}
