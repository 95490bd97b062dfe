package unnamed;

/**
 * What a BottomSheetPopup posts: 0 slides the draggable sheet in to its resting offset, 2 hides
 * the sheet, 3 closes it after a rotation or width change, since its sizes no longer fit.
 */
public final class PostedRunnable implements Runnable {
    public final byte type;
    public BottomSheetPopup owner;

    public PostedRunnable(byte type) {
        this.type = type;
    }

    @Override
    public void run() {
        if (type == 0) {
            owner.animateTranslation(owner.expandedOffset, 300, Interpolators.STANDARD, null);
        } else {
            owner.dismiss();
        }
    }
}
