package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;

import org.chromium.chrome.browser.tab.Tab;

/** Compares two lists of the tab switcher: the same tab is the same item, and is bound again. */
public final class TabDiffCallback extends DiffUtil.Callback {
    public ArrayList<Tab> oldTabs;
    public ArrayList<Tab> newTabs;

    @Override
    public int getOldListSize() {
        return oldTabs.size();
    }

    @Override
    public int getNewListSize() {
        return newTabs.size();
    }

    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        return oldTabs.get(oldPosition).getId() == newTabs.get(newPosition).getId();
    }

    /** A tab's title and url may have changed since the old list was made, so it is bound again. */
    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        return false;
    }
}
