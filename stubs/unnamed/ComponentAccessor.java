// Stand-in for Compose's node helpers (the code's name for them): a modifier node's attached
// state, and the layout node of a modifier node, with its chain of nodes and that chain's outer
// coordinator.
package unnamed;

public final class ComponentAccessor {
    public static class Node {
        public boolean attached;
    }

    public static class LayoutNode {
        public final NodeChain nodeChain = new NodeChain();
    }

    public static class NodeChain {
        public TextLayoutInfo coordinator;
    }

    /** requireLayoutNode: the node's layout node; one it isn't in is an error. */
    public static LayoutNode requireLayoutNode(SelectionContext node) {
        if (node.layoutNode == null) throw new IllegalStateException("The node isn't in a layout");
        return node.layoutNode;
    }
}
