package unnamed;

/** One entry of an item's menu: its title, and the action that choosing it runs. */
public final class ItemModel implements Runnable {
    public final String title;
    public final Runnable action;

    public ItemModel(String title, Runnable action) {
        this.title = title;
        this.action = action;
    }

    @Override
    public void run() {
        action.run();
    }
}
