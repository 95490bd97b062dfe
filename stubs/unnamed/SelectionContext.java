// Stand-in for Compose's text selection modifier node (the code's name for it): its own node
// state, its size (width and height packed as ints) and the layout node that it sits in.
package unnamed;

public class SelectionContext {
    public ComponentAccessor.Node node;
    public long size;
    public ComponentAccessor.LayoutNode layoutNode;
}
