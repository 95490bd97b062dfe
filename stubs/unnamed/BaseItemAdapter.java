// Stand-in for the engine's recycler view adapter of a list model: each item type has a view
// builder and a binder, which is handed every key of an item's model when it is bound. It follows
// the list's changes.
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class BaseItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ListRangeObserver {
    public final MenuItemList list;
    private final SparseArray<LayoutInflatingBuilder> mBuilders = new SparseArray<>();
    private final SparseArray<Binder2> mBinders = new SparseArray<>();

    public BaseItemAdapter(MenuItemList list) {
        this.list = list;
        list.addObserver(this);
    }

    public void registerType(int type, LayoutInflatingBuilder builder, Binder2 binder) {
        mBuilders.put(type, builder);
        mBinders.put(type, binder);
    }

    private ListItemModel item(int position) {
        return (ListItemModel) list.items.get(position);
    }

    @Override
    public int getItemCount() {
        return list.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return item(position).type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mBuilders.get(viewType).build(parent);
        return new RecyclerView.ViewHolder(view) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListItemModel item = item(position);
        Binder2 binder = mBinders.get(item.type);
        for (Object key : item.model.keys()) binder.bind(item.model, holder.itemView, key);
    }

    @Override
    public void onItemRangeInserted(ObservableListSource source, int index, int count) {
        notifyItemRangeInserted(index, count);
    }

    @Override
    public void onItemRangeRemoved(int index, int count) {
        notifyItemRangeRemoved(index, count);
    }
}
