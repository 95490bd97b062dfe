package unnamed;

/**
 * Records the user action for showing the toolbar menu.
 */
public final class MenuShowRunnable implements Runnable {
    @Override
    public final void run() {
        // Only records the action; it does not show the menu.
        UserActions.record("MobileToolbarShowMenu");
    }
}
