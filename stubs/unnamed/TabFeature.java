// Stand-in for the engine's tab closing handler that a feature attaches to a tab: it may claim the
// tab when it is about to close, and then goes on (callback) or keeps the tab (filter) itself.
package unnamed;

public interface TabFeature extends HostedData {
    boolean handle(TabRouteCallback callback, TabRouteFilter filter);
}
