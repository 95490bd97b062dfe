/*
 * Forwards each run to target.runPending(); target must be set before running.
 */
package unnamed;

public final class DelegatingRunnable implements Runnable {
    public RunnableOwner target;

    @Override
    public final void run() {
        target.runPending();
    }
}
