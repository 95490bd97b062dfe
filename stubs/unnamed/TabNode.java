// Stand-in for a node of a layout tree (the code's name for it): its parent, its chain of
// coordinators (the outer one in nodes), its layout state, the host that it belongs to, and whether
// it is laid out in a secondary (lookahead) pass. No layout pass runs here, so a refresh asked of it
// has nothing to do.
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

    public TabNode parent() {
        return parentNode;
    }

    /** Asks the node to be measured again. */
    public static void requestRefresh(TabNode node, boolean force, int flags) {}

    /** Asks the node to be measured again in the secondary (lookahead) pass. */
    public static void requestLayoutRefresh(TabNode node, boolean force, int flags) {}
}
