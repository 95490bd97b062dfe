package unnamed;

import android.view.View;

/** A VideoZoomView's timed task, by code. */
public final class ViewRunnable implements Runnable {
    /** 0 controls faded out, 1 auto-hide the controls, 2 hide the overlay text, 3 hide the lock
     * button, 4 dismissed, 5 cover faded out, 6 first show of the controls, 7 sprung back, 8 end
     * of a run of seek steps, 9 ask the page for the video's state (every 500 ms while shown). */
    public final byte code;
    public VideoZoomView owner;

    public ViewRunnable(byte code) {
        this.code = code;
    }

    @Override
    public void run() {
        VideoZoomView v = owner;
        switch (code) {
            case 0 -> v.controlsLayer.setVisibility(View.GONE);
            case 1 -> v.setControlsVisible(false);
            case 2 -> v.overlayText.setVisibility(View.GONE);
            case 3 -> v.lockButton.setVisibility(View.GONE);
            case 4 -> {
                // The page leaves fullscreen and the launcher drops the overlay.
                v.bridge.applyScript(BarePlayerBootstrapJs.wrap(ScriptFormatter.EXIT_FULLSCREEN));
                v.activity.exitVideoFullscreen();
            }
            case 5 -> v.overlayView.setVisibility(View.GONE);
            case 6 -> v.setControlsVisible(true);
            case 7 -> {
                v.resetTransform();
                // Controls shown before the drag come back.
                if (v.loaded) v.setControlsVisible(true);
            }
            case 8 -> {
                v.overlayText.setVisibility(View.GONE);
                v.seekOffset = 0;
            }
            case 9 -> {
                if (!v.isAttachedToWindow()) return;
                v.bridge.poll();
                v.handler.postDelayed(this, 500);
            }
        }
    }
}
