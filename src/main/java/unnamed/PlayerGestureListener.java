/*
 * Turns touch gestures on a VideoZoomView into player actions, keeping all gesture state in that
 * view's fields. onDown records the start point and clears gestureMode. The first onScroll past
 * the slop locks a mode: 1 for seek on mostly horizontal drags, 4 for dismissal on downward drags
 * from the centre third, 2 for brightness on the left and 3 for volume on the right. It then seeds
 * that mode and rebases the start point, and later scrolls only update the locked mode. Double
 * taps seek or notify the bridge, depending on the horizontal third.
 */
package unnamed;

import android.media.AudioManager;
import android.provider.Settings;
import android.util.Log;
import android.view.GestureDetector;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

/** Maps touch gestures on the player to seek, volume, brightness and swipe-to-exit. */
public final class PlayerGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final VideoZoomView zoomView;

    public PlayerGestureListener(VideoZoomView view) {
        this.zoomView = view;
    }

    @Override
    public boolean onDown(MotionEvent event) { // Record the start point for the drag.
        zoomView.dragStartX = event.getX();
        zoomView.dragStartY = event.getY();
        zoomView.gestureMode = 0;
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        // Taps do nothing unless controlsHidden is set; then visibility flips according to
        // controlsShown.
        if (zoomView.controlsHidden) zoomView.setControlsVisible(!zoomView.controlsShown);
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) { // Outer thirds seek back or forward by 10; the centre third goes to the bridge.
        float width = zoomView.getWidth() / 3f;
        // On a 900 px wide view, x < 300 seeks by -10, x > 600 by +10, and taps between go to the
        // bridge.
        if (event.getX() < width) zoomView.seekBy(-10);
        else if (event.getX() > 2f * width) zoomView.seekBy(10);
        else zoomView.bridge.send(ScriptFormatter.CENTER_TAP_ACTION, true);
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent event, MotionEvent endEvent, float distX, float distY) {
        var scrollDistanceX = endEvent.getX() - zoomView.dragStartX;
        var scrollDistanceY = endEvent.getY() - zoomView.dragStartY;

        if (zoomView.gestureMode == 0) { // Decide the mode once the touch slop is exceeded.
            // The threshold is twice volumeLevel, e.g. 16 px for a value of 8; returning false
            // keeps gestureMode at 0 so a later scroll retries.
            if (Math.hypot(scrollDistanceX, scrollDistanceY) < zoomView.volumeLevel << 1) return false;
            if (Math.abs(scrollDistanceX) > Math.abs(scrollDistanceY)) {
                // Without a positive scrollLimit, gestureMode stays 0, so a later, more vertical
                // scroll can still pick another mode.
                if (zoomView.scrollLimit <= 0) return false;
                zoomView.gestureMode = 1;
                zoomView.seekBaseTime = zoomView.committedTime;
            } else if (zoomView.dragStartX > zoomView.getWidth() / 3f && zoomView.dragStartX < 2f * zoomView.getWidth() / 3f) { // Centre drag: a downward swipe to dismiss.
                if (scrollDistanceY <= 0) return false; // Upward drags are ignored.
                zoomView.gestureMode = 4;
                zoomView.flingPending = false;
                zoomView.loaded = zoomView.controlsShown;
                zoomView.setControlsVisible(false);
                zoomView.overlayView.animate().cancel();
                zoomView.overlayView.setAlpha(0f);
                zoomView.overlayView.setVisibility(View.VISIBLE);
                zoomView.touchDownX = zoomView.dragStartX;
                zoomView.touchDownY = zoomView.dragStartY;
                // maxScale keeps the distance already moved when the mode locked, and dragVelocity
                // the horizontal part of it; case 4 uses them as the rubber-band length and the
                // horizontal baseline.
                zoomView.maxScale = (float) Math.hypot(scrollDistanceX, scrollDistanceY);
                zoomView.dragVelocity = scrollDistanceX;
                zoomView.dragDistance = 0f;
                zoomView.resetTransform();
                zoomView.scriptPending = true;
            } else if (zoomView.dragStartX < zoomView.getWidth() / 2f) { // Left half: brightness, seeded from the current window brightness.
                // Because the centre third is tested first, only drags starting at x ≤ one third
                // reach here, e.g. x ≤ 300 on a 900 px view; x ≥ 600 goes to volume.
                zoomView.gestureMode = 2;
                var windowBrightness = zoomView.activity.getWindow().getAttributes().screenBrightness;
                // The negated test also catches NaN; a negative value means the window follows the
                // system level, so the 0 to 255 setting is read instead, e.g. 128 gives about
                // 0.50.
                if (!(windowBrightness >= 0)) {
                    windowBrightness = 0.5f;
                    try {
                        windowBrightness =
                                Settings.System.getInt(
                                                zoomView.activity.getContentResolver(),
                                                Settings.System.SCREEN_BRIGHTNESS)
                                        / 255f;
                    } catch (Settings.SettingNotFoundException e) {
                        // Keep the mid-level default.
                    }
                }
                zoomView.lastSpan = windowBrightness;
            } else { // Right half: music stream volume, seeded from the current level.
                zoomView.gestureMode = 3;
                var maxVolume = zoomView.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                // A non-positive maximum yields 0 rather than a division by zero; level 7 of 15
                // starts at about 0.47.
                zoomView.lastSpan =
                        maxVolume <= 0
                                ? 0
                                : (float)
                                        zoomView.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                                                / maxVolume;
            }
            zoomView.handler.removeCallbacks(zoomView.hideControlsTask);
            // Measure further movement from the current point.
            zoomView.dragStartX = endEvent.getX();
            zoomView.dragStartY = endEvent.getY();
            // Zeroing makes the locking event apply no change, so seek, brightness and volume
            // start from their seeded values.
            scrollDistanceX = 0f;
            scrollDistanceY = 0f;
        }

        switch (zoomView.gestureMode) {
            case 1 // Horizontal scroll: move the seek point, clamped to the film length.
                    -> {
                // The full width covers at most 90 seconds, or the whole length if that is shorter.
                var seekSensitivity = Math.min(90.0, zoomView.scrollLimit) * scrollDistanceX / Math.max(1, zoomView.getWidth());
                zoomView.playbackTime = Math.max(0.0, Math.min(zoomView.scrollLimit, zoomView.seekBaseTime + seekSensitivity));
                var deltaSeconds = Math.round(zoomView.playbackTime - zoomView.seekBaseTime);
                zoomView.showOverlayText(VideoZoomView.formatTime(zoomView.playbackTime) + "  ("
                                + (deltaSeconds >= 0 ? "+" : "\u2212")
                                + Math.abs(deltaSeconds)
                                + " s)");
                // Progress spans 0 to 1000 over scrollLimit, so 45 s of 3600 s gives 12.
                if (zoomView.scrollLimit > 0) zoomView.seekBar.setProgress((int) (zoomView.playbackTime * 1000 / zoomView.scrollLimit));
                zoomView.seekTo(zoomView.playbackTime);
            }

            case 2 // Vertical scroll on the left: adjust screen brightness, up is brighter.
            -> {
                // Three fifths of the height spans the full 0 to 1 range, and upward movement is
                // negative; e.g. height 1000, start 0.5 and 300 px up give 0.5 + 300 / 600 = 1.0.
                var brightness = Math.max(0, Math.min(1, zoomView.lastSpan - scrollDistanceY / (zoomView.getHeight() * (3 / 5f))));
                var params = zoomView.activity.getWindow().getAttributes();
                params.screenBrightness = Math.max(0.01f, brightness);
                zoomView.activity.getWindow().setAttributes(params);
                zoomView.showOverlayText(
                        zoomView.getContext().getString(2132018993)
                                + "  "
                                + Math.round(brightness * 100)
                                + "%");
            }

            case 3 // Vertical scroll on the right: adjust phone volume, up is louder.
            -> {
                var volume = Math.max(0, Math.min(1, zoomView.lastSpan - scrollDistanceY / (zoomView.getHeight() * (3 / 5f))));
                var maxVolume = zoomView.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                var newVolume = Math.round(volume * maxVolume);
                // The volume is set only on change, with flags 0; the label is the rounded level
                // as a percent of the maximum.
                if (newVolume != zoomView.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)) zoomView.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, newVolume, 0);
                zoomView.showOverlayText(
                        zoomView.getContext().getString(2132019019)
                                + "  "
                                + Math.round(newVolume * 100.0f / Math.max(1, maxVolume))
                                + "%");
            }

            case 4 // Centre vertical drag: rubber-banded dismissal offset plus a velocity boost.
            -> {
                var rubberBandedOffset = endEvent.getY() - zoomView.touchDownY;
                // Saturation is 0 until the offset passes maxScale and reaches 1 at five times it;
                // with maxScale 40, offsets of 40, 120 and 200 give 0, 100 and 200 px.
                var saturation = Math.max(0f, Math.min(1f, (rubberBandedOffset - zoomView.maxScale) / Math.max(1f, zoomView.maxScale * 4f)));
                var translationY = Math.max(0f, rubberBandedOffset - (1f - saturation) * zoomView.maxScale);
                // E.g. 220 px on a 1000 px view; the flag rearms below 187 px.
                var closeLine = zoomView.getHeight() * 0.22f;
                if (translationY >= closeLine && !zoomView.flingPending) { // One haptic tick per crossing; the 0.85 hysteresis avoids retriggering on jitter.
                    zoomView.flingPending = true;
                    // With Bare.Haptics off, the short-circuit skips performHapticFeedback, and
                    // the log records whether feedback ran.
                    var enabled = BareSharedPrefs.prefs.getBoolean("Bare.Haptics", true);
                    Log.i(    "cr_BarePlayerView",
                            "Close line crossed: haptics " + (enabled ? "on" : "off") + ", performed=" + (enabled && zoomView.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)));
                } else if (translationY < closeLine * 0.85f) zoomView.flingPending = false;
                var flingVelocity = 0f;
                if (zoomView.velocityTracker != null) {
                    zoomView.velocityTracker.computeCurrentVelocity(1000);
                    // The velocity is in pixels per second; only downward speed counts, so 1500
                    // px/s adds 30 px.
                    flingVelocity = 0.02f * Math.max(0f, zoomView.velocityTracker.getYVelocity());
                }
                // The horizontal offset is 30% of the movement since touch-down beyond the offset
                // present when the mode locked.
                zoomView.applyDragTransform(translationY + flingVelocity, 0.3f * (endEvent.getX() - zoomView.touchDownX - zoomView.dragVelocity));
            }
        }
        return true;
    }
}
