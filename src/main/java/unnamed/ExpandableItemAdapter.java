package unnamed;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds binding per item type on top of the base adapter. Each registered binder receives the
 * single DragHelper built from the swipe model.
 */
public class ExpandableItemAdapter extends BaseItemAdapter {

    public final DragHelper helper;
    public final SwipeModel swipeModel;
    public RecyclerView recyclerView;

    public final SparseArray<ItemBinder> itemTypes = new SparseArray<>();

    public ExpandableItemAdapter(MenuItemList list,
                    SwipeModel swipeModel) {
        super(list);
        this.swipeModel = swipeModel;
        this.helper = new DragHelper(swipeModel);
    }

    @Override
    public final void attachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // The swipe model shares the RecyclerView reference, and detach clears both, so neither
        // keeps a detached view.
        swipeModel.recyclerView = recyclerView;
    }

    @Override
    public ThumbnailViewHolder createViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public final void detachFromRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = null;
        swipeModel.recyclerView = null;
    }

    @Override
    public final void bindItem(ViewHolderAdapterItem viewHolderItem, int position) {
        super.bindItem(viewHolderItem, position);
        final int itemType = ((ListItem) items.entries.get(position)).type;
        // Holders are reused, so the pointer icon is reset on every bind before a binder can set
        // it again.
        viewHolderItem.itemView.setPointerIcon(null);

        // Item types without a registered binder get no extra binding.
        ItemBinder itemHelper = itemTypes.get(itemType);
        if (itemHelper != null) {
            itemHelper.bind(viewHolderItem, helper);
        }
    }

    @Override
    public void onViewRecycled(ThumbnailViewHolder holder) {
        ((ViewHolderAdapterItem)holder).setModel(null);
    }

    @Override
    public void bindViewHolder(ThumbnailViewHolder holder, int position) {
        final ViewHolderAdapterItem viewHolderItem = (ViewHolderAdapterItem)holder;
        bindItem(viewHolderItem, position);
    }
}
