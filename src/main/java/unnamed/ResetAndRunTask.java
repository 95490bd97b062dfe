package unnamed;

/** Clears the host's blocked flag, then runs the action. */
public final class ResetAndRunTask implements Runnable {
    public VisibilityNotifier owner;
    public Runnable action;

    @Override
    public final void run() {
        // Cleared before the action runs, so the action sees the host unblocked.
        owner.host.blocked = false;
        action.run();
    }
}
