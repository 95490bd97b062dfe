// Stand-in for the engine's list model of a vertical tab strip: its rows, tabs and group headers.
package unnamed;

import java.util.List;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.ui.modelutil.PropertyModel;

public class TabStripListModel extends ItemListModel {
    /** A tab row for each tab, in order, with the tab's group. */
    public void setTabs(List<Tab> tabs) {
        items.clear();
        for (Tab tab : tabs) {
            PropertyModel row = new PropertyModel();
            row.set(TabStripItemProperties.GROUP_TOKEN, tab.getTabGroupId());
            items.add(new ListItemModel(row, 0));
        }
    }
}
