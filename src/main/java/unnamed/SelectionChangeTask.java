package unnamed;

import org.chromium.chrome.browser.tab.Tab;

/** Rebinds the rows of the previously and the newly selected tab of the tab switcher. */
public final class SelectionChangeTask implements Runnable {
    public TabListAdapter owner;
    public int previousTabId;

    @Override
    public void run() {
        for (int i = 0; i < owner.tabs.size(); i++) {
            int id = ((Tab) owner.tabs.get(i)).getId();
            if (id == previousTabId || id == owner.selectedTabId) owner.notifyItemChanged(i);
        }
    }
}
