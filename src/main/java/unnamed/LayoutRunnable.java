package unnamed;

import android.os.SystemClock;

/**
 * Slides the options sheet in once it is laid out; from then on its buttons take touches
 * (touchTime holds the time from which touches count).
 */
public final class LayoutRunnable implements Runnable {
    public BottomSheetPopup sheet;
    public long[] touchTime;

    @Override
    public void run() {
        touchTime[0] = SystemClock.uptimeMillis();
        sheet.animateTranslation(0f, 300, Interpolators.STANDARD, null);
    }
}
