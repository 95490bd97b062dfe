// Stand-in for the coordinator of a sheet's list (the code's name for it): its scroll state and
// its listener.
package unnamed;

public class ListCoordinator {
    public final ScrollState scrollState = new ScrollState();
    public Object listener;
}
