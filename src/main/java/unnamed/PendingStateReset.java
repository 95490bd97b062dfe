/*
 * Runnable that clears the target's pending-runnable slot, then refreshes its drawable state.
 */
package unnamed;

public final class PendingStateReset implements Runnable {
    public PressableView target;

    @Override // java.lang.Runnable
    public final void run() {
        target.pendingRunnable = null;
        target.drawableStateChanged();
    }
}
