// Stand-in for the engine's close steps of an attribution sheet, by kind: 0 frees the presenter for
// the next sheet.
package unnamed;

public final class SheetCloseHandler implements Runnable {
    public final byte kind;
    public AttributionSheetOwner owner;

    public SheetCloseHandler(byte kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) owner.activeSheet = null;
    }
}
