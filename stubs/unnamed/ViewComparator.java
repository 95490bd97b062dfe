// Stand-in for the engine's order of a list's child views: by adapter position in the list.
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Comparator;

public class ViewComparator implements Comparator<View> {
    public RecyclerView recyclerView;

    @Override
    public int compare(View a, View b) {
        return Integer.compare(recyclerView.getChildAdapterPosition(a), recyclerView.getChildAdapterPosition(b));
    }
}
