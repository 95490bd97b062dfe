// Stand-in for the engine's view holder of a tab grid card.
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ThumbnailViewHolder extends RecyclerView.ViewHolder {
    public ThumbnailViewHolder(View itemView) {
        super(itemView);
    }
}
