/*
 * Shows the notices page's rows. setNotices replaces the whole list and redraws every row, and
 * each row is a plain large-text TextView holding one notice.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** The rows of the notices page: one text row a notice, in the order given. */
public final class NoticesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final ArrayList<Object> mNotices = new ArrayList<>();

    public void setNotices(List notices) {
        // Clearing and then adding copies the given list, so later changes to the caller's list
        // don't show until setNotices runs again.
        mNotices.clear();
        mNotices.addAll(notices);
        // The whole list may change, so every row is rebound rather than updated one by one.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        TextView row = new TextView(context);
        // 16 dp in pixels, rounded: at density 2.75 this is 44.
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setTextAppearance(org.chromium.chrome.R.style.TextAppearance_TextLarge_Primary);
        row.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the row.
        return new RecyclerView.ViewHolder(row) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(String.valueOf(mNotices.get(position)));
    }

    @Override
    public int getItemCount() {
        return mNotices.size();
    }
}
