// Stand-in for the engine's archived tabs settings page; there is no tab archive here, so its
// refresh (U1) has nothing to show.
package org.chromium.chrome.browser.tasks.tab_management.archived_tabs;

public class TabArchiveSettingsFragment {
    /** Refreshes the page from the archive settings. */
    public void U1() {}
}
