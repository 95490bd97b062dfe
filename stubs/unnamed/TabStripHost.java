// Stand-in for the engine's host of a vertical tab strip: its controller.
package unnamed;

public class TabStripHost {
    public TabStripController controller;
}
