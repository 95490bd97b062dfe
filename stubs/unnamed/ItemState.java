// Stand-in for a list item's state (a Compose lazy-layout piece): its configuration and offsets.
package unnamed;

public class ItemState {
    public ItemConfig config;
    public int offsetX;
    public int offsetY;

    public static void update(ItemState state, ItemConfig config, int offsetX, int offsetY) {
        state.config = config;
        state.offsetX = offsetX;
        state.offsetY = offsetY;
    }
}
