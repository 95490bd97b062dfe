// Stand-in for the engine's layout delegate: the margins of the browser's layout by type (2: top).
package unnamed;

public interface LayoutDelegate {
    int getMargin(int type);
}
