/*
 * One animation frame for an ArcLoadingDrawable on a repeating 2500 ms cycle. Each tick either
 * stops the drawable at a cycle boundary or updates and reports the interpolated fraction. While
 * the drawable is running, the tick reschedules its frameTask.
 */
package unnamed;

import android.os.SystemClock;

public final class ProgressRunnable implements Runnable {
    public ArcLoadingDrawable owner;
    @Override
    public final void run() {
        ArcLoadingDrawable arcLoadingDrawable = this.owner;
        long uptimeMillis = SystemClock.uptimeMillis();
        long lastFrameTime = arcLoadingDrawable.lastFrameTime;
        long startTime = arcLoadingDrawable.state.startTime;
        // Stop at the end of a 2500 ms cycle unless the animation repeats
        if ((lastFrameTime - startTime) / 2500 != (uptimeMillis - startTime) / 2500
                && !arcLoadingDrawable.repeatPolicy.shouldRepeat()) {
            arcLoadingDrawable.stop();
        } else {
            ArcAnimationState state = arcLoadingDrawable.state;
            // Position within the cycle comes before interpolation: 3750 ms after start gives 3750
            // % 2500 = 1250, and 1250 / 2500 = 0.5.
            state.fraction = state.interpolator.getInterpolation((uptimeMillis - state.startTime) % 2500 / 2500.0f);
            state.listener.onFraction(arcLoadingDrawable, state.fraction);
            arcLoadingDrawable.lastFrameTime = uptimeMillis;
        }
        // Posts the next frame about 16 ms later, only while the running flag is still set.
        if (arcLoadingDrawable.running) {
            arcLoadingDrawable.scheduleSelf(arcLoadingDrawable.frameTask, SystemClock.uptimeMillis() + 16);
        }
    }
}
