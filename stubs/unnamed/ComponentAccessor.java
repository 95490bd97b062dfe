// Stand-in for Compose's node helpers (the code's name for them): a modifier node's attached
// state, and the layout node of a modifier node, with its chain of nodes and that chain's outer
// coordinator; the owner of an attached node (a detached one has none).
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

    public static BaseNode.Owner requireOwner(BaseNode node) {
        if (node.owner == null) throw new IllegalStateException("The node is not attached");
        return node.owner;
    }
}
