/*
 * run executes task while holding lock's monitor, so lock must be set first; cancel clears task so
 * that later runs do nothing.
 */
package unnamed;

public final class CancelableRunnable implements Cancellable, Runnable {
    public Runnable task;
    public ClickHandler lock;

    @Override
    public final void cancel() {
        this.task = null;
    }

    @Override
    public final void run() {
        synchronized (this.lock) {
            Runnable runnable = this.task;
            if (runnable != null) {
                runnable.run();
            }
        }
    }
}
