// Stand-in for the engine's coordinator of an item shown only in fullscreen: whether the tab is in
// fullscreen, the item (if any) and the host it attaches to.
package unnamed;

public class FullscreenCoordinator {
    public boolean inFullscreen;
    public AttachableItem item;
    public final AttachableItemHost itemHost = new AttachableItemHost();
}
