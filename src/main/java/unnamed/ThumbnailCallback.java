package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import org.chromium.base.Callback;

/** Shows a tab card's thumbnail when it arrives, if the card still shows that tab. */
public final class ThumbnailCallback implements Callback {
    public TabViewHolder holder;
    public int tabId;
    public ImageView imageView;

    @Override
    public void onResult(Object result) {
        if (result == null || holder.boundTabId != tabId) return;
        imageView.setImageBitmap((Bitmap) result);
        imageView.setVisibility(View.VISIBLE);
    }
}
