package unnamed;

/** One undoable menu edit: the lists it changed and copies of what they held before. */
public final class MenuChange {
    public MenuItemList previous;
    public MenuItemList previousSnapshot;
    public MenuItemList current;
    public MenuItemList currentSnapshot;
}
