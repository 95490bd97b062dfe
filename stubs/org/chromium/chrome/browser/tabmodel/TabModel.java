// Stand-in for the engine's tab model: an ordered list of tabs with a selected one.
package org.chromium.chrome.browser.tabmodel;

import org.chromium.base.Token;
import org.chromium.chrome.browser.tab.Tab;

import java.util.List;

import unnamed.TabModelEventObserver;
import unnamed.TabRemover;

public interface TabModel {
    int getCount();

    /** The selected tab's index, -1 with no tab. */
    int index();

    Tab getTabAt(int index);

    /** Selects the tab at index; type tells why. */
    void setIndex(int index, int type);

    /** indexOf. */
    int s1(Tab tab);

    /** getTabById. */
    Tab l(int tabId);

    /** isClosurePending. */
    boolean f2(int tabId);

    /** cancelTabClosure. */
    void i2(int tabId);

    /** getComprehensiveModel. */
    TabModel d0();

    /** getTabRemover. */
    TabRemover H1();

    /** isOffTheRecord. */
    boolean e();

    boolean isIncognito();

    /** removeObserver. */
    void h0(TabModelEventObserver observer);

    /** The number of tabs in a group. */
    int B(Token groupId);

    /** The colour id of a group. */
    int i0(Token groupId);

    String getTabGroupTitle(Token groupId);

    boolean getTabGroupCollapsed(Token groupId);

    /** Puts the tabs into a new group with this id. */
    void t(Token groupId, List<Tab> tabs);

    /** setTabGroupTitle. */
    void d2(Token groupId, String title);

    /** setTabGroupColor. */
    void h2(Token groupId, int color);

    /** setTabGroupCollapsed. */
    void v(Token groupId, boolean collapsed);

    /** Pins the tab: it goes after the tabs pinned before it. */
    void r1(int tabId, boolean showDialog);
}
