// Stand-in for the engine's observable list base: keeps its observers and tells them of inserted
// and removed ranges.
package unnamed;

import java.util.ArrayList;

public class ObservableListSource {
    private final ArrayList<ListRangeObserver> mObservers = new ArrayList<>();

    public void addObserver(ListRangeObserver observer) {
        mObservers.add(observer);
    }

    protected void notifyInserted(int index, int count) {
        if (count == 0) return;
        for (ListRangeObserver observer : new ArrayList<>(mObservers)) observer.onItemRangeInserted(this, index, count);
    }

    protected void notifyRemoved(int index, int count) {
        if (count == 0) return;
        for (ListRangeObserver observer : new ArrayList<>(mObservers)) observer.onItemRangeRemoved(index, count);
    }
}
