package unnamed;

/** Handles the entries of one item's menu (MenuActionHandler); ModelListBuilder keeps it. */
public interface ItemHandler {}
