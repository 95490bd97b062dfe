// Stand-in for the engine's tracker of the current tab and its observers.
package unnamed;

import org.chromium.chrome.browser.tab.Tab;

public class CurrentTabTracker {
    public Tab currentTab;
    public final ObserverGroup observers = new ObserverGroup();
}
