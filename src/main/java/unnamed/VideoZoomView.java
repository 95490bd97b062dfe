/*
 * Drives a fullscreen control overlay that steers a web video element by sending JavaScript
 * snippets through bridge. Each snippet is wrapped by BarePlayerBootstrapJs and works on the
 * page-side bp object. Touch input flows through onTouchEvent: locked or hidden states swallow
 * everything, single-finger events go to gestureDetector and end in a scrub commit or a
 * drag-to-dismiss, and two-finger events drive a pinch zoom through applyZoom. Timed hiding of
 * controls, overlay text, lock button and seek label is done with ViewRunnable tasks on handler,
 * always removed before being re-posted so only the latest delay counts. zoomScale, panX and panY
 * are shared by resetTransform, applyDragTransform and applyZoom, and applyZoom is what keeps them
 * in range.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Handler;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.bare.player.BarePlayerBridge;
import org.chromium.content_public.browser.WebContents;

/** Fullscreen media-controls overlay for the bare player's video. */
public final class VideoZoomView extends FrameLayout {
  /** Selectable playback speeds. */
  public static final double[] SPEEDS = {0.25, 0.5, 0.75, 1.0, 1.25, 1.5, 1.75, 2.0, 3.0};
  public ZoomButton fullscreenButton;
  public ZoomButton lockButton;
  public TextView currentTimeText;
  public TextView durationText;
  public int speedIndex;
  public PopupWindow speedPopup;
  public TextView titleText;
  public TextView speedText;
  public TextView overlayText;
  public SeekBar seekBar;
  public GestureDetector gestureDetector;
  public AudioManager audioManager;
  public int maxVolume;
  public boolean controlsShown;
  public View overlayView;
  /** Set once the overlay view starts fading out. */
  public boolean controlsHidden;
  public ZoomState zoomState;
  public ValueAnimator zoomAnimator;
  public LinearLayout topBar;
  public LinearLayout bottomBar;
  public int leftInset;
  public int topInset;
  public int rightInset;
  public int bottomInset;
  /** Vertical band occupied by the visible video, or negative when unknown. */
  public int visibleTop;
  public int visibleBottom;
  /** While locked every gesture is swallowed and only the lock button can be revealed. */
  public boolean locked;
  public boolean paused;
  public double committedTime;
  /** Backward seeks are ignored while this is negative. */
  public double scrollLimit;
  public boolean touchActive;
  public double seekBaseTime;
  /** Current zoom scale (1 = contain fit) and the scale a double tap zooms to. */
  public double zoomScale;
  public double doubleTapScale;
  /**
   * Time of the last transform sent by applyZoom, used to throttle short updates to one per 24 ms.
   */
  public long lastUpdateMs;
  /** Active one-finger gesture: 0 none, 1 timeline scrub, 4 drag to dismiss. */
  public byte gestureMode;
  public float dragStartX;
  public float dragStartY;
  public float dragVelocity;
  public ChromeTabbedActivity activity;
  public double playbackTime;
  public PlayerBridgeWrapper bridge;
  public float lastDragX;
  public Handler handler;
  public boolean pinching;
  /**
   * Pixels per dp, used by toPx, the fling threshold and the drag corner radius.
   */
  public float density;
  /**
   * Set when a pinch ends with one finger still down; onTouchEvent then swallows events until the
   * next up or cancel.
   */
  public boolean ignoreGesture;
  public FrameLayout controlsLayer;
  public float pinchStartSpan;
  /**
   * Span, centre (relative to the view centre), scale and pan captured when a pinch starts. Every
   * move is computed from these rather than from the previous move, so rounding does not build up.
   */
  public float pinchStartCenterX;
  public float pinchStartCenterY;
  public double pinchStartScale;
  public double pinchStartPanX;
  public double pinchStartPanY;
  /** CSS-px translation of the scaled video. */
  public double panX;
  public double panY;
  /**
   * Unscaled video size that applyZoom uses to bound panning; a value of zero or less disables
   * panning on that axis.
   */
  public double contentWidth;
  public double contentHeight;
  /**
   * Multiplier applied to pan and drag offsets before they are written into page scripts.
   */
  public double videoScale;
  /**
   * When true, releasing a drag-to-dismiss dismisses even without a fast downward fling;
   * animateBack clears it.
   */
  public boolean flingPending;
  public boolean wasPlayingBeforeSeek;
  /** Set once the overlay is being dismissed; gestures are ignored from then on. */
  public boolean hidden;
  public float touchDownX;
  public float touchDownY;
  public float lastTouchX;
  /** Down-swipe drag distance (px, >0 = down) and offset. */
  public float dragDistance;
  public float lastTouchY;
  public float dragOffsetY;
  /**
   * When true, resetTransform sends its restore script and clears the flag.
   */
  public boolean scriptPending;
  public VelocityTracker velocityTracker;
  public FlingScroller flingScroller;
  public float velocityPxSec;
  /**
   * Running total of consecutive same-direction seekBy steps, shown in the overlay label.
   */
  public int seekOffset;
  /**
   * Time of the last seekTo call that reached the page, used for its 200 ms throttle.
   */
  public long lastSeekMs;
  public ViewRunnable hideControlsTask;
  public ViewRunnable overlayHideTask;
  public ViewRunnable lockHideTask;
  public ViewRunnable seekHideTask;
  public ZoomButton playPauseButton;
  public ZoomButton rewindButton;
  public ZoomButton zoomButton;
  public ZoomButton nextButton;
  public ZoomButton subtitleButton;
  /** Half the distance a finger moves before PlayerGestureListener picks a gesture. */
  public int volumeLevel;
  /** Brightness or volume (0 to 1) when a vertical swipe began. */
  public float lastSpan;
  /** Distance already travelled when a drag to dismiss began. */
  public float maxScale;
  /** Whether the controls were shown when a drag to dismiss began. */
  public boolean loaded;

  /**
   * Formats seconds as m:ss, or as h:mm:ss from one hour up. Negative and NaN become 0 and
   * fractions are truncated, so 3725.9 gives 1:02:05 and 59.9 gives 0:59; Locale.US keeps the
   * digits ASCII.
   */
  public static String formatTime(double seconds) {
    if (seconds < 0 || Double.isNaN(seconds)) {
      seconds = 0;
    }
    long totalSeconds = (long) seconds;
    long h = totalSeconds / 3600;
    long m = (totalSeconds / 60) % 60;
    long s = totalSeconds % 60;
    Locale l = Locale.US;
    return h > 0 ? String.format(l, "%d:%02d:%02d", h, m, s) : String.format(l, "%d:%02d", m, s);
  }

  /** Formats a speed factor with trailing zeros trimmed, followed by a multiplication sign. */
  public static String formatSpeed(double speed) {
    // Rounds to two decimals, then strips trailing zeros and then a bare point: 0.25 stays 0.25,
    // 1.50 becomes 1.5 and 2.00 becomes 2.
    return TextConcat.join(
        String.format(Locale.US, "%.2f", speed).replaceAll("0+$", "").replaceAll("\\.$", ""), "\u00d7");
  }

  /** Shrinks, moves and rounds the video while it is dragged down, dimming the overlay view. */
  public final void applyDragTransform(float totalPx, float offsetY) {
    dragDistance = totalPx;
    dragOffsetY = offsetY;
    // t is drag progress and reaches 1 once the drag covers 60% of the view height. ease = (2 - t)
    // * t rises fast and then flattens, so t 0.5 gives 0.75.
    float t = Math.max(0f, Math.min(1f, totalPx / (getHeight() * 0.6f)));
    float ease = (2 - t) * t;
    // At full progress the video shrinks to 82% of its zoom scale and its corners round to 28 dp.
    double scale = zoomScale * (1f - 0.18f * ease);
    // The script saves the element's own border radius once in bp.rad0 so resetTransform can
    // restore it, and turns off CSS transitions so each frame lands at once.
    bridge.applyScript(BarePlayerBootstrapJs.wrap(String.format(Locale.US,
        "const v=bp.v;if(!v)return null;const st=v.style;if(bp.rad0===undefined)"
            + "bp.rad0=st.getPropertyValue('border-radius');st.setProperty('transition','none','important');"
            + "st.setProperty('scale','%f','important');bp.move(st,%f,%f,%f);"
            + "st.setProperty('border-radius','%fpx','important');return true;",
        scale, (panX + offsetY) * videoScale, (panY + totalPx) * videoScale,
        scale, 28f * ease * videoScale * density)));
    // The overlay view reaches at most 55% opacity at full progress.
    overlayView.setAlpha(ease * 0.55f);
  }

  /**
   * Rounds to the nearest pixel, so 8 dp at a factor of 2.625 gives 21.
   */
  public final int toPx(int dp) { return Math.round(dp * density); }

  public final ZoomButton createControlButton(int iconId, int labelRes, int sizeDp, int insetDp) {
    ZoomButton button = new ZoomButton(getContext());
    button.tintColor = -1;
    button.setScaleType(ImageView.ScaleType.FIT_CENTER);
    button.setClickable(true);
    button.setFocusable(true);
    button.setIcon(iconId);
    button.setContentDescription(getContext().getString(labelRes));
    button.setLayoutParams(new LinearLayout.LayoutParams(toPx(sizeDp), toPx(sizeDp)));
    // Padding on each side is half the gap between button size and icon size, e.g. 48 with 24
    // gives 12 dp; odd gaps round down in dp before conversion.
    int inset2 = toPx((sizeDp - insetDp) / 2);
    button.setPadding(inset2, inset2, inset2, inset2);
    TypedValue tv = new TypedValue();
    // The borderless ripple background is applied only if the theme resolves the attribute.
    if (getContext().getTheme().resolveAttribute(
        android.R.attr.selectableItemBackgroundBorderless, tv, true)) {
      button.setBackgroundResource(tv.resourceId);
    }
    return button;
  }

  public final void layoutControls() {
    View controlsTop = topBar;
    View controlsBottom = bottomBar;
    int inset6 = toPx(8);
    /* Setting unchanged margins would still request a layout, so only changes are applied. */

    int t = inset6 + topInset;

    int b = inset6 + bottomInset;
    int h = getHeight();
    /* When the visible video band is known, push the bars out to sit just beyond its edges. */
    if (h > 0 && visibleTop >= 0 && visibleBottom > visibleTop) {
      // Bars that are not yet measured are taken as 44 dp tall.
      int th = controlsTop.getHeight() > 0 ? controlsTop.getHeight() : toPx(44),
          bh = controlsBottom.getHeight() > 0 ? controlsBottom.getHeight() : toPx(44);
      // Example: view height 2000, video band 500 to 1500, bars 132 px. The top margin becomes at
      // least 500 - 132 = 368 and the bottom at least 2000 - 1500 - 132 = 368, so the bars hug the
      // video; the inset-based margin wins when it is larger.
      t = Math.max(t, visibleTop - th);
      b = Math.max(b, h - visibleBottom - bh);
    }
    FrameLayout.LayoutParams tp = (FrameLayout.LayoutParams) controlsTop.getLayoutParams();
    FrameLayout.LayoutParams bp2 = (FrameLayout.LayoutParams) controlsBottom.getLayoutParams();
    if (tp.topMargin == t && bp2.bottomMargin == b && tp.leftMargin == inset6 + leftInset
        && tp.rightMargin == inset6 + rightInset) {
      return;
    }
    tp.topMargin = t;
    tp.leftMargin = inset6 + leftInset;

    tp.rightMargin = inset6 + rightInset;
    bp2.bottomMargin = b;
    bp2.leftMargin = inset6 + leftInset;
    bp2.rightMargin = inset6 + rightInset;
    controlsTop.setLayoutParams(tp);
    controlsBottom.setLayoutParams(bp2);
  }

  /** Animates the controls' shown fraction toward fully shown or fully hidden. */
  public final void animateControls(boolean show) {
    // Cancelling the previous animator keeps two animators from writing the shown fraction at
    // once. The new one starts from the current fraction, so a reversal continues smoothly.
    if (zoomAnimator != null) {
      zoomAnimator.cancel();
    }
    ValueAnimator va = ValueAnimator.ofFloat(zoomState.shownFraction, show ? 1f : 0f);
    va.setDuration(show ? 140 : 220);
    va.setInterpolator(new DecelerateInterpolator());
    ZoomAnimatorListener listener = new ZoomAnimatorListener();
    listener.view = this;
    va.addUpdateListener(listener);
    va.start();
    zoomAnimator = va;
  }

  /**
   * Modes 1 to 3 have their own labels; any other value, including 0, gets the default label.
   */
  public final String getModeLabel(int mode) {
    switch (mode) {
      case 1:
        return getContext().getString(R.string.bare_player_single_finger_gesture_drag);
      case 2:
        return getContext().getString(R.string.bare_player_single_finger_gesture_timeline);
      case 3:
        return getContext().getString(R.string.bare_player_single_finger_gesture_off);
    }
    return getContext().getString(R.string.bare_player_single_finger_gesture_default);
  }

  public final void resetTransform() {
    final View overlay = overlayView;
    // Stops any running flingScroller animation before restoring the video.
    flingScroller.cancel();
    if (scriptPending) {
      scriptPending = false;
      /* Reapply the zoom transform without transition (identity when unzoomed) and restore
       * the border radius saved before the drag. */
      bridge.applyScript(BarePlayerBootstrapJs.wrap(String.format(Locale.US,
          "const v=bp.v;if(!v)return null;const st=v.style;st.setProperty('transition','none','important');"
              + "if(%f<=1.001&&Math.abs(%f)<0.5&&Math.abs(%f)<0.5){st.setProperty('scale','1','important');"
              + "bp.move(st,0,0,1);}else{st.setProperty('scale','%f','important');bp.move(st,%f,%f,%f);}"
              + "if(bp.rad0!==undefined){if(bp.rad0)st.setProperty('border-radius',bp.rad0);"
              + "else st.removeProperty('border-radius');bp.rad0=undefined;}"
              + "return true;",
          zoomScale, panX * videoScale, panY * videoScale, zoomScale, panX * videoScale, panY * videoScale,
          zoomScale)));
    }
    // dragDistance is cleared in every case, so a later animateBack starts from rest.
    dragDistance = 0;
    // The overlay view is forced fully hidden only after its fade-out has begun and while the
    // overlay is not being dismissed; otherwise it is left as it is.
    if (hidden || !controlsHidden) {
      return;
    }
    overlay.setAlpha(0);
    overlay.setVisibility(View.GONE);
  }

  /** Fades the overlay view out once and schedules the follow-up tasks. */
  public final void hideControls() {
    final View overlay = overlayView;
    // controlsHidden makes this run once; later calls do nothing.
    if (!controlsHidden) {
      controlsHidden = true;
      overlay.animate().cancel();
      // Task 5 runs when the 340 ms fade ends. Task 6 is posted for 200 ms, so it fires before the
      // fade finishes.
      ViewRunnable endAction = new ViewRunnable((byte) 5);
      endAction.owner = this;
      overlay.animate().alpha(0f).setDuration(340).setInterpolator(new DecelerateInterpolator())
          .withEndAction(endAction).start();
      ViewRunnable delayed = new ViewRunnable((byte) 6);
      delayed.owner = this;
      handler.postDelayed(delayed, 200);
    }
  }

  /**
   * Always cancels the pending hide first and then re-arms it for 3.5 s unless a touch is active
   * or playback is paused. Each call therefore restarts the countdown.
   */
  public final void scheduleHide() {
    handler.removeCallbacks(hideControlsTask);
    if (touchActive || paused) {
      return;
    }
    handler.postDelayed(hideControlsTask, 3500);
  }

  /** Seeks to the given time, at most once per 200 ms; a seek arriving while the video is still
   * seeking is applied once the running seek ends. */
  public final void seekTo(double seconds) {
    long now = System.currentTimeMillis();
    // Calls within 200 ms of the last accepted one are dropped, not queued. The final position of
    // a fast scrub therefore needs the separate commit that onTouchEvent sends on release.
    if (now - lastSeekMs < 200) {
      return;
    }
    lastSeekMs = now;
    WebContents webContents = bridge.webContents;
    int frameId = bridge.frameId;
    // The target is stored in bp.scrubT, and a seeked listener is hooked once per element through
    // a WeakSet. An idle element seeks at once. Otherwise the listener applies the latest target
    // when the running seek ends, unless the seek landed within 0.25 s of it or the element has
    // changed.
    BarePlayerBridge.runScriptWithOptions(webContents, frameId, BarePlayerBootstrapJs.wrap(String.format(Locale.US,
        "const v=bp.v;if(!v)return null;bp.scrubT=%f;if(!bp.hooked)bp.hooked=new WeakSet();"
            + "if(!bp.hooked.has(v)){bp.hooked.add(v);v.addEventListener('seeked',()=>{const t=bp.scrubT;"
            + "if(t==null||bp.v!==v)return;bp.scrubT=null;if(Math.abs(v.currentTime-t)>0.25)v.currentTime=t;});}"
            + "if(!v.seeking){bp.scrubT=null;v.currentTime=%f;}return true;",
        seconds, seconds)), false, new ScriptCallback());
  }

  public final void setLocked(boolean locked) {
    ViewRunnable hideLock       = lockHideTask;
    ZoomButton   lockContainer  = lockButton;

    this.locked = locked;
    // Locking hides the controls, shows the lock button for 2.5 s and announces the lock.
    // setControlsVisible forces hidden while locked, so locked must be set before it runs.
    if (locked) {
      setControlsVisible(false);
      lockContainer.setVisibility(View.VISIBLE);
      handler.removeCallbacks(hideLock);
      handler.postDelayed(hideLock, 2500);

      showOverlayText(getContext().getString(R.string.bare_player_controls_locked));
      return;
    }

    // Unlocking drops the pending lock-button hide before showing the controls again.
    handler.removeCallbacks(hideLock);
    lockContainer.setVisibility(View.GONE);
    setControlsVisible(true);
  }

  /**
   * Clamps scale to 1..4 and pan so the scaled content edge never comes inside the view. For
   * example, scale 2 with content and view both 1080 wide gives a pan limit of (2160 - 1080) / 2 =
   * 540 each way.
   */
  public final void applyZoom(double s, double x, double y, int ms) {
    zoomScale = Math.max(1, Math.min(4, s));
    double maxX = contentWidth > 0 ? Math.max(0, (zoomScale * contentWidth - getWidth()) / 2) : 0,
           maxY = contentHeight > 0 ? Math.max(0, (zoomScale * contentHeight - getHeight()) / 2) : 0;
    panX = Math.max(-maxX, Math.min(maxX, x));
    panY = Math.max(-maxY, Math.min(maxY, y));
    // The 1.001 tolerance treats a tiny leftover zoom as unzoomed for the button icon and label.
    boolean zoomed = zoomScale > 1.001;
    zoomButton.setIcon(zoomed ? 8 : 9);
    zoomButton.setContentDescription(getContext().getString(zoomed ? R.string.bare_player_zoom_out : R.string.bare_player_zoom_in));
    long now = System.currentTimeMillis();
    // Updates longer than 100 ms are always sent; shorter ones go out at most once per 24 ms.
    // Pinch moves at 90 ms may be skipped, but the snaps on release at 120 or 200 ms always go
    // through.
    if (ms > 100 || now - lastUpdateMs >= 24) {
      lastUpdateMs = now;
      bridge.setTransform(zoomScale, panX * videoScale, panY * videoScale, ms);
    }
  }

  public final void showOverlayText(String text) {
    overlayText.setText(text);
    overlayText.setVisibility(VISIBLE);

    // Each call restarts the 700 ms timer, so rapid updates keep the text shown until 700 ms after
    // the last one.
    handler.removeCallbacks(overlayHideTask);
    handler.postDelayed(overlayHideTask, 700);
  }

  /**
   * Hides the view in picture-in-picture mode. On any configuration change it also ends a
   * drag-to-dismiss, clears the drag transform and resets zoom to 1x with no pan, sent with zero
   * duration.
   */
  @Override
  public final void onConfigurationChanged(Configuration c) {
    super.onConfigurationChanged(c);

    setVisibility(activity.isInPictureInPictureMode() ? View.INVISIBLE : View.VISIBLE);

    // Only the drag-to-dismiss mode is cleared; a scrub keeps its mode.
    if (gestureMode == 4) {
      gestureMode = 0;
    }
    resetTransform();
    zoomScale = 1;
    panX      = 0;
    panY      = 0;
    zoomButton.setIcon(9);
    bridge.setTransform(1, 0, 0, 0);
  }

  @Override
  public final void onDetachedFromWindow() {
    // Clears any drag transform while the view is still attached.
    resetTransform();
    super.onDetachedFromWindow();
  }

  @Override
  public final boolean onTouchEvent(MotionEvent ev) {
    ViewRunnable hideOverlay = overlayHideTask;
    GestureDetector detector = gestureDetector;

    // While locked, every event is consumed and only a lift shows the lock button for another 2.5
    // s. Once the overlay is being dismissed, events are consumed and ignored.
    if (locked) {
      if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
        lockButton.setVisibility(View.VISIBLE);
        ViewRunnable hideLock = lockHideTask;

        handler.removeCallbacks(hideLock);
        handler.postDelayed(hideLock, 2500);

        return true;
      }
      return true;
    } else if (hidden) {
      return true;
    }

    // A new touch stops any fling, restores the video and starts a fresh VelocityTracker,
    // recycling the old one.
    if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
      flingScroller.cancel();
      resetTransform();
      if (velocityTracker != null) {
        velocityTracker.recycle();
      }
      velocityTracker = VelocityTracker.obtain();
    }
    if (velocityTracker != null) {
      velocityTracker.addMovement(ev);
    }
    // Events still reach the velocity tracker above, but nothing else until the finger lifts.
    if (ignoreGesture) {
      int action = ev.getActionMasked();
      if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
        ignoreGesture = false;
      }
      return true;
    }
    // With one pointer and no pinch running, events go to gestureDetector; this block only finishes the gesture
    // on up or cancel.
    if (ev.getPointerCount() <= 1 && !pinching) {
      detector.onTouchEvent(ev);

      int action = ev.getActionMasked();
      if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
        // A scrub is committed on lift by setting currentTime to the last playbackTime without
        // throttling. Clearing bp.scrubT stops a deferred seek from seekTo from overriding it; a
        // cancel does not commit.
        if (gestureMode == 1 && action == MotionEvent.ACTION_UP) {
          double s = committedTime = playbackTime;

          bridge.evalScript(BarePlayerBootstrapJs.wrap(String.format(Locale.US,
              "const v=bp.v;if(!v)return null;bp.scrubT=null;v.currentTime=%f;return v.currentTime;", s)), false);
        }
        if (gestureMode == 4) {
          float vel;
          // Velocity is in pixels per second and positive downward; a cancel counts as zero.
          if (action == MotionEvent.ACTION_UP && velocityTracker != null) {
            velocityTracker.computeCurrentVelocity(1000);
            vel = velocityTracker.getYVelocity();
          } else {
            vel = 0;
          }
          // A fling needs more than 1000 dp/s downward plus a net downward drag; at a factor of 3
          // the threshold is 3000 px/s.
          boolean fling = vel > density * 1000 && dragDistance > 0;
          // Dismissal marks the view hidden at once so later touches are ignored. flingScroller
          // then carries the drag from its current distance toward 1.4 times the view height over
          // 220 ms, with upward velocity clamped to zero, and task 4 runs at the end. Otherwise
          // the video springs back.
          if (action == MotionEvent.ACTION_UP && (flingPending || fling)) {
            hidden = true;
            flingPending         = false;
            float dy2  = dragOffsetY, height = getHeight();
            DragListener listener = new DragListener();
            listener.view = this;
            listener.offset = dy2;
            ViewRunnable endAction = new ViewRunnable((byte) 4);
            endAction.owner = this;
            flingScroller.start(dragDistance, Math.max(vel, 0), height * 1.4f, 220, 1, height, listener, endAction);
          } else {
            this.animateBack(vel);
          }
        }
        // After any gesture, the overlay text hides in 400 ms and the controls' hide countdown
        // restarts.
        if (gestureMode != 0) {
          handler.removeCallbacks(hideOverlay);
          handler.postDelayed(hideOverlay, 400);
          scheduleHide();
        }
        gestureMode = 0;
        return true;
      }
      return true;
    }

    /* Two-finger pinch: scales around the pinch centre; on lift the zoom snaps to 1x or to the
     * double-tap zoom when close to either. */
    int action = ev.getActionMasked();

    // This is reached only while pinching with one pointer left; events are swallowed, and an up
    // or cancel ends the pinch.
    if (ev.getPointerCount() < 2) {
      if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
        pinching = false;
        return true;
      }
      return true;
    }

    float firstX = ev.getX(0), firstY = ev.getY(0), secondX = ev.getX(1), secondY = ev.getY(1);
    float span = (float) Math.hypot(secondX - firstX, secondY - firstY);
    // The centre is measured from the view centre, the same origin as the pan.
    float centroidX = (firstX + secondX) / 2 - getWidth() / 2f,
          centroidY = (firstY + secondY) / 2 - getHeight() / 2f;
    // Starting a pinch aborts any single-finger gesture. A drag-to-dismiss springs back, and gestureDetector
    // gets a synthetic cancel so it reports no tap or scroll. The starting span is at least 1 px
    // to avoid dividing by zero.
    if (action == MotionEvent.ACTION_POINTER_DOWN || !pinching) {
      pinching = true;
      if (gestureMode == 4) {
        animateBack(0);
      }
      gestureMode = 0;
      MotionEvent cancel = MotionEvent.obtain(ev);
      cancel.setAction(MotionEvent.ACTION_CANCEL);
      detector.onTouchEvent(cancel);
      cancel.recycle();
      pinchStartSpan = Math.max(1f, span);
      pinchStartCenterX = centroidX;
      pinchStartCenterY = centroidY;
      pinchStartScale = zoomScale;
      pinchStartPanX = panX;
      pinchStartPanY = panY;
      return true;
    }
    if (action == MotionEvent.ACTION_MOVE) {
      // Scale follows the span ratio from the pinch start, clamped to 1..4. The pan keeps the
      // content point under the starting centre under the current centre. For example, starting at
      // scale 1 and pan 0 with the centre at 100, doubling the span gives scale 2 and pan 100 -
      // 100 * 2 = -100.
      double s2 = Math.max(1.0, Math.min(4.0, pinchStartScale * span / pinchStartSpan));
      double r  = s2 / pinchStartScale;
      applyZoom(s2, centroidX - (pinchStartCenterX - pinchStartPanX) * r,
          centroidY - (pinchStartCenterY - pinchStartPanY) * r, 90);
      // Shows the zoom as a percentage, e.g. 2.0 gives 200%.
      showOverlayText(Math.round(zoomScale * 100) + "%");
      return true;
    }
    // Within 0.08 of 1x the zoom snaps to 1x and centres; within 0.06 of doubleTapScale it snaps
    // to that scale; otherwise it stays. All three use durations over 100 ms, so applyZoom's
    // throttle never drops them.
    if (action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_CANCEL) {
      pinching = false;
      /* The remaining finger must not start a new gesture; swallow events until it lifts. */
      ignoreGesture = action == MotionEvent.ACTION_POINTER_UP;
      if (Math.abs(zoomScale - 1.0) < 0.08) {
        applyZoom(1, 0, 0, 200);
      } else if (Math.abs(zoomScale - doubleTapScale) < 0.06) {
        applyZoom(doubleTapScale, panX, panY, 200);
      } else {
        applyZoom(zoomScale, panX, panY, 120);
      }
      return true;
    }
    return true;
  }

  @Override
  public final void onWindowVisibilityChanged(int visibility) {
    super.onWindowVisibilityChanged(visibility);
    // Acts only when the window stops being visible and the overlay is not already being
    // dismissed.
    if (visibility == View.VISIBLE || hidden) {
      return;
    }
    if (gestureMode == 4) {
      gestureMode = 0;
    }
    resetTransform();
  }

  /**
   * Cancels the pending auto-hide and any running fade. Showing fades in over 150 ms and re-arms
   * scheduleHide; hiding fades out over 200 ms and runs task 0 at the end. controlsShown records
   * the request at once, before the fade completes.
   */
  public final void setControlsVisible(boolean visible) {
    View controls = controlsLayer;
    handler.removeCallbacks(hideControlsTask);
    if (locked) {
      visible = false; // controls stay hidden while locked
    }

    controlsShown    = visible;
    controls.animate().cancel();
    if (visible) {
      controls.setVisibility(VISIBLE);
      controls.animate().alpha(1f).setDuration(150).start();

      scheduleHide();
    } else {
      ViewRunnable endAction = new ViewRunnable((byte) 0);
      endAction.owner = this;
      controls.animate().alpha(0f).setDuration(200).withEndAction(endAction).start();
    }
  }

  /** Springs the dragged video back to rest. */
  public final void animateBack(float vel) {
    // flingScroller runs from the current drag distance and release velocity toward 0 over 400 ms.
    // SettleListener gets the starting distance and offset, and task 7 runs at the end.
    flingPending = false;
    float dx = dragDistance, dy = dragOffsetY;

    SettleListener listener = new SettleListener();
    listener.view = this;
    listener.distance = dx;
    listener.offset = dy;
    ViewRunnable endAction = new ViewRunnable((byte) 7);
    endAction.owner = this;
    flingScroller.start(dx, vel, 0, 400, .8f, Float.NaN, listener, endAction);
  }

  /** Seeks relative to the current time, summing consecutive steps in the same direction for
   * the on-screen label. */
  public final void seekBy(int s) {
    ViewRunnable hideSeek = seekHideTask;
    // Backward steps are dropped while scrollLimit is negative; forward steps still go through.
    if (scrollLimit < 0 && s < 0) {
      return;
    }
    // A change of direction restarts the running total, so +10, +10, -10 shows +10 s, +20 s, then
    // −10 s.
    if (Integer.signum(seekOffset) != Integer.signum(s)) {
      seekOffset = 0;
    }
    seekOffset += s;
    // The page clamps the new time to 0 and, when the duration is finite, to the duration.
    bridge.evalScript(BarePlayerBootstrapJs.wrap(String.format(Locale.US,
            "const v=bp.v;if(!v)return null;const end=isFinite(v.duration)?v.duration:Infinity;"
                + "v.currentTime=Math.max(0,Math.min(end,v.currentTime+(%f)));return v.currentTime;", (double) s)),
        false);
    showOverlayText((seekOffset > 0 ? "+" : "\u2212") + Math.abs(seekOffset) + " s");
    handler.removeCallbacks(hideSeek);
    // The seek label hides 900 ms after the last step.
    handler.postDelayed(hideSeek, 900);
  }

  public final TextView createTimeView(ChromeTabbedActivity activity) {
    TextView view = new TextView(activity);
    view.setTextColor(Color.WHITE);
    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
    // Tabular figures keep every digit the same width, so the text does not shift as the time
    // changes.
    view.setFontFeatureSettings("tnum");
    view.setPadding(toPx(12), 0, toPx(12), 0);
    view.setText(formatTime(0));
    return view;
  }

  /**
   * Only the FrameLayout constructor runs here. bridge, handler, the views and the tasks are
   * dereferenced without checks in the touch, layout and configuration callbacks, so they must be
   * assigned before those callbacks run.
   */
  public VideoZoomView(Context base) {
    super(base);
  }
}
