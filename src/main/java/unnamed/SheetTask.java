package unnamed;

/**
 * A step of the tab switcher sheet: kind 0 ends a hide (the dialog goes once the sheet is out of
 * sight), kind 1 runs a scheduled update of the list.
 */
public final class SheetTask implements Runnable {
    public final byte kind;
    public TabSwitcherSheet owner;

    public SheetTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            if (owner.dialog != null) owner.dialog.dismiss();
        } else {
            owner.updateScheduled = false;
            owner.updateTabs();
        }
    }
}
