// Stand-in for the engine's maker of tab snapshots: the tabs that a model holds for ids.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.chromium.chrome.browser.tab.Tab;

public final class TabSnapshots {
    public static TabSnapshot create(TabGroupModel model, List tabIds) {
        ArrayList tabs = new ArrayList();
        for (Object id : tabIds) {
            Tab tab = model.getTabById((Integer) id);
            if (tab != null) tabs.add(tab);
        }
        return new TabSnapshot(tabs);
    }
}
