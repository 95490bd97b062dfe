/*
 * Clears the owning UpdateScheduler's updatePending flag each time it runs.
 */
package unnamed;

public final class ResetFlagRunnable implements Runnable {
    public UpdateScheduler owner;
    @Override
    public final void run() {
        owner.updatePending = false;
    }
}
