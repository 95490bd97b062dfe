/*
 * Adapter for a MenuItemList. It wraps each created holder in a ViewHolderAdapterItem, and after
 * the base binding it lets the binder registered for the item's type add its own binding with the
 * shared DragHelper. The attached RecyclerView is copied into the SwipeModel on attach and cleared
 * on detach.
 */
package unnamed;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class ExpandableItemAdapter extends BaseItemAdapter {

    public final DragHelper helper;
    public final SwipeModel swipeModel;
    public RecyclerView recyclerView;

    /**
     * Binders keyed by the type field of the item model.
     */
    public final SparseArray<ItemBinder> itemTypes = new SparseArray<>();

    public ExpandableItemAdapter(MenuItemList list,
                    SwipeModel swipeModel) {
        super(list);
        this.swipeModel = swipeModel;
        this.helper = new DragHelper(swipeModel);
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        swipeModel.recyclerView = recyclerView;
    }

    @Override
    public ThumbnailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The base holder is created only for its itemView, which is then rewrapped in a
        // ViewHolderAdapterItem.
        return new ViewHolderAdapterItem(super.onCreateViewHolder(parent, viewType).itemView);
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = null;
        swipeModel.recyclerView = null;
    }

    public final void bindItem(ViewHolderAdapterItem viewHolderItem, int position) {
        super.onBindViewHolder(viewHolderItem, position);
        // The item at this position must be a ListItemModel, or the cast throws.
        final int itemType = ((ListItemModel) list.items.get(position)).type;
        viewHolderItem.itemView.setPointerIcon(null);

        // Item types without a registered binder get no extra binding.
        ItemBinder itemHelper = itemTypes.get(itemType);
        if (itemHelper != null) {
            itemHelper.bind(viewHolderItem, helper);
        }
    }

    /**
     * Recycled holders drop their model. The cast requires every holder to be a
     * ViewHolderAdapterItem.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        ((ViewHolderAdapterItem)holder).setModel(null);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolderAdapterItem viewHolderItem = (ViewHolderAdapterItem)holder;
        bindItem(viewHolderItem, position);
    }
}
