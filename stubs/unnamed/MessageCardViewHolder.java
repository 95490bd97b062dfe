// Stand-in for the engine's view holder of a message card in the tab grid.
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MessageCardViewHolder extends RecyclerView.ViewHolder {
    public MessageCardViewHolder(View itemView) {
        super(itemView);
    }
}
