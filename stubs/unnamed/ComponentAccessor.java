// Stand-in for Compose's node helper: the owner of an attached node; a detached node has none.
package unnamed;

public final class ComponentAccessor {
    public static BaseNode.Owner requireOwner(BaseNode node) {
        if (node.owner == null) throw new IllegalStateException("The node is not attached");
        return node.owner;
    }
}
