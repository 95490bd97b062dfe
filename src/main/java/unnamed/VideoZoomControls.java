/*
 * create gives a new VideoZoomView its collaborators and starting values, then stacks its layers
 * in z order: the black cover, the controls layer with a top and a bottom bar, the centred overlay
 * text and the unlock button. One VideoZoomControls instance is then registered as the listener of
 * every control. Clicks and seek bar events change fields of that shared view and end by calling
 * scheduleHide. A polling task is posted last, so it starts only after create has returned the
 * finished view.
 */
package unnamed;

import android.graphics.Color;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.content_public.browser.WebContents;

/**
 * Builds the VideoZoomView that covers the launcher while a page's video is fullscreen, and
 * handles its controls: the seek bar seeks the page's video, the lock button locks the overlay,
 * the speed label picks a playback speed and the zoom button switches between fit and fill.
 */
public final class VideoZoomControls implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    public final VideoZoomView view;
    public final ZoomButton lockControl;

    /**
     * Only create calls this, so lockControl is the top bar's lock button that create built.
     */
    private VideoZoomControls(VideoZoomView view, ZoomButton lockControl) {
        this.view = view;
        this.lockControl = lockControl;
    }

    public static VideoZoomView create(ChromeTabbedActivity activity, WebContents webContents) {
        VideoZoomView v = new VideoZoomView(activity);
        v.activity = activity;
        v.bridge = new PlayerBridgeWrapper(v, webContents, 0);
        v.handler = new Handler(Looper.getMainLooper());
        v.density = activity.getResources().getDisplayMetrics().density;
        v.videoScale = 1 / v.density;
        v.zoomScale = 1;
        v.doubleTapScale = 1;
        v.visibleTop = -1;
        v.visibleBottom = -1;
        v.volumeLevel = ViewConfiguration.get(activity).getScaledTouchSlop();
        v.audioManager = activity.getSystemService(AudioManager.class);
        v.zoomState = new ZoomState();
        v.flingScroller = new FlingScroller();
        // Each hide task is made once and kept on the view, so handler.removeCallbacks can later
        // cancel that same instance, as onStartTrackingTouch does with hideControlsTask.
        v.hideControlsTask = task(v, 1);
        v.overlayHideTask = task(v, 2);
        v.lockHideTask = task(v, 3);
        v.seekHideTask = task(v, 8);
        v.gestureDetector = new GestureDetector(activity, new PlayerGestureListener(v));

        // The cover hides the page until its video answers.
        v.overlayView = new View(activity);
        v.overlayView.setBackgroundColor(Color.BLACK);
        // Added first, so every later child draws above the cover.
        v.addView(v.overlayView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        v.controlsLayer = new FrameLayout(activity);
        // Starts transparent and gone; ZoomAnimatorListener raises its alpha with the animation's
        // fraction as the controls appear.
        v.controlsLayer.setAlpha(0);
        v.controlsLayer.setVisibility(View.GONE);
        v.topBar = bar(v, Gravity.TOP);
        // A zero-width spacer of weight 1 takes the free width, pushing the speed, lock and zoom
        // controls to the bar's right end.
        v.topBar.addView(new View(activity), new LinearLayout.LayoutParams(0, 0, 1));
        v.speedText = v.createTimeView(activity);
        v.speedText.setText(VideoZoomView.formatSpeed(1));
        v.speedText.setContentDescription(activity.getString(R.string.bare_player_speed));
        v.topBar.addView(v.speedText);
        ZoomButton lockControl = v.createControlButton(ZoomButton.ICON_LOCK, R.string.bare_player_lock, 48, 24);
        v.topBar.addView(lockControl);
        // Icon 9 is the zoom-in icon in ZoomButton's numbering, matching the starting zoomScale of
        // 1.
        v.zoomButton = v.createControlButton(9, R.string.bare_player_zoom_in, 48, 24);
        v.topBar.addView(v.zoomButton);
        v.bottomBar = bar(v, Gravity.BOTTOM);
        v.currentTimeText = v.createTimeView(activity);
        v.bottomBar.addView(v.currentTimeText);
        v.seekBar = new SeekBar(activity);
        // A max of 1000 makes progress a per-mille of scrollLimit: progress 250 with a scrollLimit
        // of 80000 maps to 20000 in onProgressChanged.
        v.seekBar.setMax(1000);
        // Weight 1 lets the seek bar fill the width between the two time labels.
        v.bottomBar.addView(v.seekBar, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        v.durationText = v.createTimeView(activity);
        v.bottomBar.addView(v.durationText);
        v.addView(v.controlsLayer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        v.overlayText = v.createTimeView(activity);
        v.overlayText.setTextSize(20);
        v.overlayText.setVisibility(View.GONE);
        v.addView(v.overlayText, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Added to the view itself, not to the controls layer, so its visibility does not depend
        // on that layer's.
        v.lockButton = v.createControlButton(ZoomButton.ICON_UNLOCK, R.string.bare_player_unlock, 48, 24);
        v.lockButton.setVisibility(View.GONE);
        v.addView(v.lockButton, new FrameLayout.LayoutParams(v.toPx(48), v.toPx(48), Gravity.CENTER_VERTICAL | Gravity.END));

        VideoZoomControls controls = new VideoZoomControls(v, lockControl);
        v.seekBar.setOnSeekBarChangeListener(controls);
        // One listener serves all four buttons; onClick tells them apart by identity, and speed
        // rows reach its last branch.
        for (View button : new View[] {v.speedText, lockControl, v.zoomButton, v.lockButton}) {
            button.setOnClickListener(controls);
        }
        // Re-places the controls after each layout change of the view.
        v.addOnLayoutChangeListener((view, l, t, r, b, ol, ot, or, ob) -> v.layoutControls());
        // Code 9 asks the bridge to poll and reposts itself every 500 ms, stopping once the view
        // is no longer attached.
        v.handler.post(task(v, 9));
        return v;
    }

    /**
     * Each call makes a separate ViewRunnable bound to v; the code picks its action in
     * ViewRunnable.run.
     */
    private static ViewRunnable task(VideoZoomView v, int code) {
        ViewRunnable task = new ViewRunnable((byte) code);
        task.owner = v;
        return task;
    }

    /**
     * The bar goes into the controls layer, full width, pinned by the given gravity to its top or
     * bottom.
     */
    private static LinearLayout bar(VideoZoomView v, int gravity) {
        LinearLayout bar = new LinearLayout(v.getContext());
        bar.setGravity(Gravity.CENTER_VERTICAL);
        v.controlsLayer.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        return bar;
    }

    @Override
    public void onClick(View button) {
        VideoZoomView v = view;
        if (button == lockControl) {
            v.setLocked(true);
        } else if (button == v.lockButton) {
            v.setLocked(false);
        } else if (button == v.zoomButton) {
            // Toggles: a scale above 1.001 counts as zoomed and goes back to 1, anything else goes
            // to doubleTapScale, so scales within 0.001 of 1 count as unzoomed.
            v.applyZoom(v.zoomScale > 1.001 ? 1 : v.doubleTapScale, 0, 0, 200);
        } else if (button == v.speedText) {
            showSpeeds();
        } else {
            // A speed in the list.
            v.speedIndex = (int) button.getTag();
            // The row's tag, set in showSpeeds, is its index into SPEEDS; it also decides which
            // row is highlighted on the next open.
            v.speedPopup.dismiss();
            v.bridge.setSpeed(VideoZoomView.SPEEDS[v.speedIndex]);
        }
        // Every branch, including lock and unlock, ends here.
        v.scheduleHide();
    }

    private void showSpeeds() {
        VideoZoomView v = view;
        LinearLayout list = new LinearLayout(v.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(0xe0202020);
        for (int i = 0; i < VideoZoomView.SPEEDS.length; i++) {
            TextView item = v.createTimeView(v.activity);
            item.setText(VideoZoomView.formatSpeed(VideoZoomView.SPEEDS[i]));
            // The current speed's row is drawn in the accent colour, the rest in white.
            item.setTextColor(i == v.speedIndex ? 0xff8ab4f8 : Color.WHITE);
            item.setMinHeight(v.toPx(40));
            item.setGravity(Gravity.CENTER_VERTICAL);
            item.setTag(i);
            item.setOnClickListener(this);
            list.addView(item);
        }
        // A new focusable popup is made on each open, so it takes input while shown; a row click
        // dismisses it through onClick.
        v.speedPopup = new PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        v.speedPopup.showAsDropDown(v.speedText);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        VideoZoomView v = view;
        // Progress set by code comes with fromUser false and is ignored, as is any change while
        // scrollLimit is 0 or less.
        if (!fromUser || v.scrollLimit <= 0) return;
        // Multiplies before dividing so the per-mille keeps its precision: progress 500 with
        // scrollLimit 120000 gives 60000.
        v.playbackTime = progress * v.scrollLimit / 1000;
        v.currentTimeText.setText(VideoZoomView.formatTime(v.playbackTime));
        v.seekTo(v.playbackTime);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Keeps the controls up while the thumb is held by cancelling the pending auto-hide.
        view.touchActive = true;
        view.handler.removeCallbacks(view.hideControlsTask);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        VideoZoomView v = view;
        v.touchActive = false;
        if (v.scrollLimit > 0) {
            // On release the final position is committed to the page by script, after the live
            // seekTo calls made during the drag.
            v.bridge.evalScript(BarePlayerBootstrapJs.wrap(ScriptFormatter.commitSeek(seekBar.getProgress() * v.scrollLimit / 1000)), false);
        }
        // The auto-hide is rearmed only once the drag ends.
        v.scheduleHide();
    }
}
