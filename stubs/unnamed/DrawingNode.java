// Stand-in for Compose's draw modifier node.
package unnamed;

public interface DrawingNode {
    void draw(ContentPaintScope scope);
}
