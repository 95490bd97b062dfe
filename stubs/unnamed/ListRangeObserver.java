// Stand-in for the engine's list observer: told which range of a list model was inserted or
// removed.
package unnamed;

public interface ListRangeObserver {
    void onItemRangeInserted(ObservableListSource source, int index, int count);

    void onItemRangeRemoved(int index, int count);
}
