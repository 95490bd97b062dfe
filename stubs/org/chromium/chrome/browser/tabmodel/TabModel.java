// Stand-in for the engine's tab model: an ordered list of tabs with a selected one.
package org.chromium.chrome.browser.tabmodel;

import org.chromium.base.Token;
import org.chromium.chrome.browser.tab.Tab;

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
}
