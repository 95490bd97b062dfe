// Stand-in for the engine's current item of the layout: whether it is ready to show.
package unnamed;

public interface TabItem {
    boolean isReady();
}
