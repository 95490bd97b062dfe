/*
 * Runnable that forwards run() to owner.onCallback(); owner must be set before it runs.
 */
package unnamed;

public final class CallbackRunnable implements Runnable {
    public CallbackTarget owner;
    @Override
    public final void run() {
        this.owner.onCallback();
    }
}
