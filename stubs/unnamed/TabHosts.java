// Stand-in for the host (owner) of a layout tree (the code's name for it): its commit queue; a
// node's host is its root's.
package unnamed;

public class TabHosts {
    public final CommitQueue commitQueue = new CommitQueue();

    public static TabHosts of(TabNode node) {
        while (node.parent() != null) node = node.parent();
        if (node.host == null) throw new IllegalStateException("The node has no host");
        return node.host;
    }
}
