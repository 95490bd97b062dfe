package unnamed;

/** What a long press on a menu row asks of the menu before it opens that row's item menu. */
public abstract class LongPressMenuHost {
    /** Runs first, before anything else is cleared. */
    public Runnable beforeMenuShown;

    /** Stops motion that is still running, such as a sheet animation. */
    public abstract void cancelPending();

    public abstract void clearFocus();

    /** Closes an item menu that is already open. */
    public abstract void resetState();

    /** Opens the menu of the item named itemKey, whose entries the handler runs. */
    public abstract void showMenu(String itemKey, MenuActionHandler handler);
}
