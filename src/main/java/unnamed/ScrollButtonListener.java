package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

/** Scrolls a list one item forward or back on click. */
public final class ScrollButtonListener implements View.OnClickListener {
    public final byte type;
    public ScrollHost recyclerHolder;
    public ScrollState tabModelRow;

    public ScrollButtonListener(byte type) {
        this.type = type;
    }

    @Override
    public final void onClick(View unused_v) {
        switch (this.type) {
            // Type 0 moves forward from the position after the last visible one. Any other type
            // moves back from the position before the first visible one.
            case 0:
                ScrollHost recyclerHolder2 = this.recyclerHolder;
                LinearLayoutManager layout2 = (LinearLayoutManager) recyclerHolder2.listView.getLayoutManager();
                // last + 1 can be past the end of the list, and it is passed to positionAt
                // unchecked.
                int last = layout2.findLastVisibleItemPosition();

                ScrollState tabModelRow2 = this.tabModelRow;
                // direction is 2 for forward here and 1 for backward below, and it is set before
                // positionAt is called.
                tabModelRow2.direction = 2;
                recyclerHolder2.scrollTo(tabModelRow2.positionAt(last + 1));
                break;
            default:
                ScrollHost recyclerHolder = this.recyclerHolder;
                LinearLayoutManager layout = (LinearLayoutManager) recyclerHolder.listView.getLayoutManager();
                int first = layout.findFirstVisibleItemPosition();

                ScrollState tabModelRow = this.tabModelRow;
                tabModelRow.direction = 1;
                recyclerHolder.scrollTo(tabModelRow.positionAt(first - 1));
                break;
        }
    }
}
