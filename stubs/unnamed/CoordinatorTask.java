// Stand-in for the engine's posted steps of a sign-in coordinator, by kind: 2 opens the sign-in
// activity.
package unnamed;

public final class CoordinatorTask implements Runnable {
    public final byte kind;
    public SigninSheetCoordinator target;

    public CoordinatorTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) target.startSigninActivity();
    }
}
