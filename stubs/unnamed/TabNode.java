// Stand-in for a node of a layout tree (the code's name for it): its parent, its chain of
// coordinators (the outer one in nodes), its layout state, the host that it belongs to, whether it
// is laid out in a secondary (lookahead) pass, and the refreshes requested of it.
package unnamed;

public class TabNode {
    public static class Nodes {
        public NodeController outer = new NodeController();
    }

    public TabNode parentNode;
    public final Nodes nodes = new Nodes();
    public TabNodeSessionState sessionState;
    public TabHosts host;
    public boolean secondary;
    public boolean refreshRequested;
    public boolean layoutRefreshRequested;

    public TabNode parent() {
        return parentNode;
    }

    /** Asks the node to be measured again. */
    public static void requestRefresh(TabNode node, boolean force, int flags) {
        node.refreshRequested = true;
    }

    /** Asks the node to be measured again in the secondary (lookahead) pass. */
    public static void requestLayoutRefresh(TabNode node, boolean force, int flags) {
        node.layoutRefreshRequested = true;
    }
}
