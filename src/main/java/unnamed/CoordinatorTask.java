package unnamed;

/**
 * A posted step, by kind: of the bottom bar's tips, 1 shows the next tip and 6 shows the current one
 * again; of the sign-in sheet's coordinator, 2 opens the sign-in activity.
 */
public final class CoordinatorTask implements Runnable {
    public final byte kind;
    public TooltipCoordinator owner;
    public SigninSheetCoordinator target;

    public CoordinatorTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            target.startSigninActivity();
            return;
        }
        if (kind == 1) owner.position++;
        owner.showCurrentTooltip();
    }
}
