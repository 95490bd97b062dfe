// Stand-in for the engine's keep of a claimed tab: the tab stays open, and the walk goes on.
package unnamed;

public class TabRouteFilter implements Runnable {
    public boolean deferred;
    public RouteState routeState;
    public ResultSink sink;

    @Override
    public void run() {
        routeState.resume();
    }
}
