/*
 * Holds one tab row or card of the switcher, looking up each child by tag once so binding code can
 * reuse the references.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** A row or card of the tab switcher, with its child views found by their tags. */
public final class TabViewHolder extends RecyclerView.ViewHolder {
    public final TabListAdapter adapter;
    public final View root;
    public final ImageView icon;
    public final TextView letter;
    public final TextView title;
    public final TextView url;
    public final ImageButton close;
    /** Card holders only; null in rows. */
    public final ImageView thumbnail;
    public final View scrim;
    /**
     * -1 until bound; ThumbnailCallback drops a late bitmap when this no longer equals its own tab
     * id.
     */
    public int boundTabId = -1;
    public int accessibilityActionId = -1;

    public TabViewHolder(TabListAdapter adapter, View root) {
        super(root);
        this.adapter = adapter;
        this.root = root;
        // findViewWithTag returns null when no view carries the tag, which is how card-only views
        // end up null in rows.
        icon = root.findViewWithTag("icon");
        letter = root.findViewWithTag("letter");
        title = root.findViewWithTag("title");
        url = root.findViewWithTag("url");
        close = root.findViewWithTag("close");
        thumbnail = root.findViewWithTag("thumb");
        scrim = root.findViewWithTag("scrim");
    }
}
