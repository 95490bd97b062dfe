/*
 * Routes tabs for a TabGroupState update. routeTabs walks the list from startIndex and collects
 * tabs into resultList. A tab can stop the walk, either because its TabFeature claims it or
 * because it is handed to a PendingTabLoad; then the method returns without calling callback,
 * leaving a RouteState that records nextIndex. filterResult narrows an incomplete update to the
 * tabs still resolvable from the model.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.chromium.base.Callback;
import org.chromium.base.DeviceInfo;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.content_public.browser.WebContents;

public interface TabRouter {
    void onStart(TabGroupState tabGroupState);
    void onCheck(TabGroupState update, boolean immediate, ResultSink resultSink);
    void onTabReady(Tab tab);

    static void routeTabs(TabGroupState update, List list, TabPredicate tabPredicate, boolean deferred, ResultSink resultSink, Callback callback, int startIndex, ArrayList resultList) {
        for (int i = startIndex; i < list.size(); i++) {
            Tab tab = (Tab) list.get(i);
            // RouteState mirrors routeTabs' own arguments with nextIndex set to i + 1, the index
            // of the tab after this one.
            RouteState routeState = new RouteState();
            routeState.state = update;
            routeState.tabs = list;
            routeState.predicate = tabPredicate;
            routeState.deferred = deferred;
            routeState.sink = resultSink;
            routeState.callback = callback;
            routeState.nextIndex = i + 1;
            routeState.results = resultList;
            TabRouteCallback routeCallback = new TabRouteCallback();
            routeCallback.results = resultList;
            routeCallback.tab = tab;
            routeCallback.routeState = routeState;

            TabRouteFilter routeFilter = new TabRouteFilter();
            routeFilter.deferred = deferred;
            routeFilter.routeState = routeState;
            routeFilter.sink = resultSink;
            resultList.size();

            TabFeatureHost host = tab.isDestroyed() ? null : tab.c0();
            TabFeature feature = host != null ? (TabFeature) host.getData(TabFeature.class) : null;
            // A feature whose handle returns true takes over the tab, and routeTabs returns at
            // once without adding it or calling callback.
            if (feature != null && feature.handle(routeCallback, routeFilter)) {
                return;
            }

            if (tabPredicate != null) {
                WebContents wc = null;
                // Deferral needs a predicate, update.deferLoading, the TAB_ROUTING flag,
                // DeviceInfo.d(), a live tab and web contents whose U1() is true.
                if (update.deferLoading && FeatureFlags.TAB_ROUTING.isEnabled() && DeviceInfo.d() && !tab.isDestroyed()) {
                    WebContents webContents = tab.getWebContents();
                    if (webContents != null && webContents.U1()) {
                        wc = webContents;
                    }
                }
                // The tab gets a PendingTabLoad carrying its callback and filter before wc.Q0() is
                // called, and the walk stops here.
                if (wc != null) {
                    tab.I();
                    PendingTabLoad pt = new PendingTabLoad();
                    pt.tab = tab;
                    pt.webContents = wc;
                    pt.callback = routeCallback;
                    pt.filter = routeFilter;
                    tab.T(pt);
                    wc.Q0();
                    return;
                }
            }
            resultList.add(tab);
        }
        // Reached only when every remaining tab was added directly; a startIndex at or past the
        // end delivers resultList as passed in.
        callback.onResult(resultList);
    }

    static void filterResult(TabGroupState update, TabModel model, List tabs, List items, ResultSink resultSink, Callback cb) {
        // A complete update passes through unchanged.
        if (update.complete) {
            cb.onResult(update);
            return;
        }
        ArrayList filtered = TabListUtils.resolveTabs(TabListUtils.collectIds(items), model, false, null);
        // When no tab resolves, the sink sees a start with 0 and a finish with (0, 2), and cb is
        // never called; with a null sink nothing is reported.
        if (filtered.isEmpty()) {
            if (resultSink != null) {
                resultSink.onStarted(0, false);
                resultSink.onFinished(0, 2);
            }
            return;
        }
        // Matching counts pass the original update through; otherwise, e.g. 3 tabs resolving to 2,
        // a new TabListResult over the 2 is built with the update's mode and complete flag, then
        // filled by copyFrom.
        if (filtered.size() == tabs.size()) {
            cb.onResult(update);
            return;
        }
        TabListResult tlr = new TabListResult(update.mode, filtered, update.complete);
        tlr.copyFrom(update);
        cb.onResult(tlr.build());
    }
}
