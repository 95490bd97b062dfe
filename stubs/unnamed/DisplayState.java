// Stand-in for the engine's state of the window's display: whether it is visible and attached.
package unnamed;

public class DisplayState {
    public boolean visible;
    public boolean attached;
}
