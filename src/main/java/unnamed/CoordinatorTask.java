package unnamed;

/** A step of the bottom bar's tips: 1 shows the next tip, 6 shows the current one again. */
public final class CoordinatorTask implements Runnable {
    public final byte kind;
    public TooltipCoordinator owner;

    public CoordinatorTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) owner.position++;
        owner.showCurrentTooltip();
    }
}
