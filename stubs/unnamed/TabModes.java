// Stand-in for the layout tree's check of a node's pass (the code's name for it).
package unnamed;

public final class TabModes {
    /** Whether the node is laid out in a secondary (lookahead) pass. */
    public static boolean isSecondary(TabNode node) {
        return node.secondary;
    }
}
