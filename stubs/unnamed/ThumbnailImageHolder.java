// Stand-in for the view holder of a thumbnail row (the code's name for it): its image view.
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public class ThumbnailImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public ThumbnailImageHolder(View itemView) {
        super(itemView);
    }
}
