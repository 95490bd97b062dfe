// Stand-in for the engine's viewport of a layer: its position and its extent (height).
package unnamed;

public class LayerBounds {
    public int pos;
    public int extent;

    public LayerBounds(int pos, int extent) {
        this.pos = pos;
        this.extent = extent;
    }

    public int position() {
        return pos;
    }

    public int bottomEdge() {
        return pos + extent;
    }
}
