// Stand-in for the engine's go-ahead of a claimed tab: the tab closes with the others, and the walk
// goes on.
package unnamed;

import java.util.ArrayList;

import org.chromium.chrome.browser.tab.Tab;

public class TabRouteCallback implements Runnable {
    public ArrayList results;
    public Tab tab;
    public RouteState routeState;

    @Override
    public void run() {
        results.add(tab);
        routeState.resume();
    }
}
