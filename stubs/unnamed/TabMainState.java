// Stand-in for the main pass delegate of a layout tree node (the code's name for it): the node's
// state, whether it places in active mode, the parent data that it last gave, and the refreshes
// that it needs.
package unnamed;

public class TabMainState {
    public TabNodeSessionState session;
    public boolean activeMode;
    public Object lastData;
    public boolean dataDirty;
    public boolean needsRefresh;
    public boolean needsSecondaryRefresh;
    public boolean needsSecondaryLayout;
}
