package unnamed;

/** Registered with the menu editor while a menu window is open: the window with its list. */
public final class MenuListener {
    public MenuDialog dialog;
}
