// Stand-in for the engine's property keys of a tab strip row.
package unnamed;

public final class TabStripItemProperties {
    /** The group of a tab row. */
    public static final ObjectKey GROUP_TOKEN = new ObjectKey("GROUP_TOKEN");
    /** The group of a group header row. */
    public static final ObjectKey HEADER_GROUP_TOKEN = new ObjectKey("HEADER_GROUP_TOKEN");
    /** The group's colour id. */
    public static final ObjectKey GROUP_COLOR = new ObjectKey("GROUP_COLOR");
    /** The offset of the group's edge while it collapses or expands (a Float). */
    public static final ObjectKey EDGE_OFFSET = new ObjectKey("EDGE_OFFSET");
    public static final BoolPropertyKey PINNED = new BoolPropertyKey("PINNED");
}
