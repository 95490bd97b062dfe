// Stand-in for a layout tree node's coordinator (the code's name for it): the data that it gives
// its parent, and its secondary (lookahead) delegate with that delegate's own coordinator.
package unnamed;

public class NodeController {
    public static class Lookahead {
        public NodeController controller;
    }

    public Object data;
    public final Lookahead lookahead = new Lookahead();

    public Object currentData() {
        return data;
    }

    public Lookahead lookahead() {
        return lookahead;
    }
}
