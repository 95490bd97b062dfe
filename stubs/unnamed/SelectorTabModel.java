// Stand-in for the engine's tab model: holds its tabs, the selected one and its groups' colours,
// titles and collapsed states, and tells its observers.
package unnamed;

import org.chromium.base.Token;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Keeps the tabs in one list with a selected index (-1 for none) and notifies observers through a
 * copy of their list, so an observer may unregister while it is being told. Adding a tab selects
 * it. Closing the selected tab selects the tab now at its index, or the new last tab; after other
 * closings and after moves, the selected tab is looked up again so it stays selected. Selecting
 * hides all the other tabs and shows the chosen one. Groups exist only in the colour, title and
 * collapsed maps and in each tab's group id, and pinning moves a tab to just after the run of
 * pinned tabs at the front.
 */
public class SelectorTabModel implements TabModel, TabGroupModel {
    public final ArrayList<Tab> tabs = new ArrayList<>();
    public final ArrayList<TabModelEventObserver> observers = new ArrayList<>();
    /** The colour id of each group. */
    public final HashMap<Token, Integer> groupColors = new HashMap<>();
    public final HashMap<Token, String> groupTitles = new HashMap<>();
    public final HashSet<Token> collapsedGroups = new HashSet<>();
    private final boolean mIncognito;
    private int mIndex = -1;
    public boolean active;
    /** The dialogs that ask before a closing group goes: the launcher's, once its tab switcher is built. */
    public ConfirmationDialogHelper dialogManager;

    public SelectorTabModel(boolean incognito) {
        mIncognito = incognito;
    }

    /** Adds the tab at the end and selects it. */
    public void addTab(Tab tab, int type) {
        tabs.add(tab);
        for (TabModelEventObserver observer : new ArrayList<>(observers)) observer.didAddTab(tab, type);
        setIndex(tabs.size() - 1, type);
    }

    public void closeTab(Tab tab) {
        int index = tabs.indexOf(tab);
        if (index < 0) return;
        Tab selected = getTabAt(mIndex);
        tab.setClosing(true);
        tabs.remove(index);
        tab.N();
        for (TabModelEventObserver observer : new ArrayList<>(observers)) observer.didCloseTab(tab);
        if (tab == selected) {
            mIndex = -1;
            if (!tabs.isEmpty()) setIndex(Math.min(index, tabs.size() - 1), 2);
        } else {
            mIndex = tabs.indexOf(selected);
        }
    }

    /** Moves the tab to newIndex; the selected tab stays selected. */
    public void moveTab(Tab tab, int newIndex) {
        int oldIndex = tabs.indexOf(tab);
        if (oldIndex < 0 || oldIndex == newIndex) return;
        Tab selected = getTabAt(mIndex);
        tabs.remove(oldIndex);
        tabs.add(newIndex, tab);
        mIndex = tabs.indexOf(selected);
        for (TabModelEventObserver observer : new ArrayList<>(observers)) observer.didMoveTab(tab, newIndex, oldIndex);
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public int index() {
        return mIndex;
    }

    @Override
    public Tab getTabAt(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    @Override
    public void setIndex(int index, int type) {
        Tab last = getTabAt(mIndex);
        mIndex = index;
        for (Tab tab : tabs) tab.setHidden(tab != getTabAt(index));
        for (TabModelEventObserver observer : new ArrayList<>(observers)) {
            observer.didSelectTab(getTabAt(index), type, last == null ? -1 : last.getId());
        }
    }

    @Override
    public int s1(Tab tab) {
        return tabs.indexOf(tab);
    }

    @Override
    public Tab l(int tabId) {
        for (Tab tab : tabs) {
            if (tab.getId() == tabId) return tab;
        }
        return null;
    }

    /** Tabs close at once here, so no closure is pending. */
    @Override
    public boolean f2(int tabId) {
        return false;
    }

    @Override
    public void i2(int tabId) {}

    @Override
    public TabModel d0() {
        return this;
    }

    @Override
    public TabRemover H1() {
        return new TabRemover(this);
    }

    @Override
    public boolean e() {
        return mIncognito;
    }

    @Override
    public boolean isIncognito() {
        return mIncognito;
    }

    /** removeObserver. */
    @Override
    public void h0(TabModelEventObserver observer) {
        observers.remove(observer);
    }

    /** addObserver. */
    public void Z(TabModelEventObserver observer) {
        observers.add(observer);
    }

    /** commitAllTabClosures: none is pending here. */
    public void C0() {}

    /** Destroys the tabs; the status is 0, as no closure was pending. */
    public int destroy() {
        for (Tab tab : tabs) tab.N();
        tabs.clear();
        mIndex = -1;
        return 0;
    }

    /** setActive. */
    public void h1(boolean active) {
        this.active = active;
    }

    @Override
    public int B(Token groupId) {
        return getGroupTabCount(groupId);
    }

    @Override
    public int i0(Token groupId) {
        Integer color = groupColors.get(groupId);
        return color == null ? 0 : color;
    }

    @Override
    public Tab getTabById(int tabId) {
        return l(tabId);
    }

    @Override
    public boolean containsTab(Tab tab) {
        return tabs.contains(tab);
    }

    @Override
    public int getGroupTabCount(Token groupId) {
        int count = 0;
        for (Tab tab : tabs) {
            if (groupId.equals(tab.getTabGroupId())) count++;
        }
        return count;
    }

    /** Ungroups the group's tabs; they stay open. */
    @Override
    public void dissolveGroup(Token groupId) {
        for (Tab tab : tabs) {
            if (groupId.equals(tab.getTabGroupId())) tab.setTabGroupId(null);
        }
        groupColors.remove(groupId);
    }

    @Override
    public String getTabGroupTitle(Token groupId) {
        return groupTitles.get(groupId);
    }

    @Override
    public boolean getTabGroupCollapsed(Token groupId) {
        return collapsedGroups.contains(groupId);
    }

    @Override
    public void t(Token groupId, List<Tab> groupTabs) {
        for (Tab tab : groupTabs) tab.setTabGroupId(groupId);
    }

    @Override
    public void d2(Token groupId, String title) {
        groupTitles.put(groupId, title);
    }

    @Override
    public void h2(Token groupId, int color) {
        groupColors.put(groupId, color);
    }

    @Override
    public void v(Token groupId, boolean collapsed) {
        if (collapsed) collapsedGroups.add(groupId);
        else collapsedGroups.remove(groupId);
    }

    @Override
    public void r1(int tabId, boolean showDialog) {
        Tab tab = l(tabId);
        if (tab == null || tab.getIsPinned()) return;
        int pinned = 0;
        while (pinned < tabs.size() && tabs.get(pinned).getIsPinned()) pinned++;
        tab.setIsPinned(true);
        moveTab(tab, pinned);
    }
}
