/*
 * Runs one action on its TaskTarget, chosen by the byte fixed at construction: 0 refreshes with
 * true, 1 refreshes with false, and any other value resets. target must be set before run.
 */
package unnamed;

public final class StateRunnable implements Runnable {
    public TaskTarget target;
    public final byte state;

    public StateRunnable(byte type) {
        this.state = type;
    }

    @Override
    public final void run() {
        var state = this.state;
        var target = this.target;

        switch (state) {
            default:
                target.reset();
                break;
            case 0:
                target.refresh(true);
                break;
            case 1:
                target.refresh(false);
                break;
        }
    }

}
