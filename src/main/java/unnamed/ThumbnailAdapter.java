/*
 * Shows a list of thumbnail items as images in a `RecyclerView`. Each row view is inflated from
 * `layoutRes`, and `onBindViewHolder` sets the image of the item at that position. Both
 * `layoutRes` and `items` must be set before the adapter is attached, since the item count reads
 * `items` directly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class ThumbnailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public int layoutRes;
    public List items;

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ThumbnailImageHolder imageHolder = (ThumbnailImageHolder) holder;
        ThumbnailItem item = (ThumbnailItem) this.items.get(position);
        // The holder is reused across positions, so the image resource is replaced on every bind.
        imageHolder.imageView.setImageResource(item.imageRes);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int layoutRes = this.layoutRes;
        // Passing `false` sizes the row from `parent`'s layout params without attaching it. The
        // `RecyclerView` attaches the row itself.
        View inflated = inflater.inflate(layoutRes, parent, false);
        ThumbnailImageHolder itemHolder = new ThumbnailImageHolder(inflated);
        // The inflated layout needs a view with id `icon`. Without one, `imageView` is null and
        // binding fails.
        View findView = inflated.findViewById(R.id.icon);
        itemHolder.imageView = (ImageView) findView;
        return itemHolder;
    }
}
