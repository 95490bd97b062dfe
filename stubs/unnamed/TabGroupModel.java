// Stand-in for the engine's tab group view of a tab model: its tabs by id and its groups.
package unnamed;

import org.chromium.base.Token;
import org.chromium.chrome.browser.tab.Tab;

public interface TabGroupModel {
    Tab getTabById(int tabId);

    boolean containsTab(Tab tab);

    int getGroupTabCount(Token groupId);

    void dissolveGroup(Token groupId);
}
