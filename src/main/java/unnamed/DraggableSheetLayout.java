/*
 * Hosts a bottom sheet and turns touches, keyboard insets and configuration changes into calls on
 * its BottomSheetPopup controller. onInterceptTouchEvent decides whether a gesture belongs to the
 * sheet, and onTouchEvent then moves the sheet through setTranslation while dragging. On release
 * it hands the velocity to settleAfterDrag, or dismisses when a gesture that began above the sheet
 * ends without dragging. Only sheet type 3 reacts to keyboard insets, which resize the sheet, and
 * to configuration changes, which post a runnable to the controller. While the controller is
 * dismissing, both touch paths swallow every event.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.core.view.WindowInsetsCompat;

public final class DraggableSheetLayout extends FrameLayout {
    public final BottomSheetPopup controller;
    public final int initialOrientation;
    public final int touchSlop;
    /**
     * True when the gesture began above the sheet's current top edge (layout top plus
     * translation); such a gesture never starts a drag in onTouchEvent and dismisses on release.
     */
    public boolean touchInContentArea;
    public boolean dragging;
    public float lastTouchY;
    public float lastTouchX;
    /**
     * Sheet translation captured when the gesture or drag began; drag positions are computed
     * relative to it, and the settle step receives it.
     */
    public float startTranslationY;
    public VelocityTracker velocityTracker;
    /**
     * Screen width in dp at construction; together with initialOrientation it is the baseline
     * onConfigurationChanged compares against, and neither is updated afterwards.
     */
    public final int initialScreenWidthDp;

    @Override
    public final WindowInsets onApplyWindowInsets(WindowInsets insets) {
        BottomSheetPopup controller = this.controller;
        if (controller.sheetType != 3) {
            return super.onApplyWindowInsets(insets);
        }
        WindowInsetsCompat compat = WindowInsetsCompat.toWindowInsetsCompat(insets, this);
        // 8 is the IME insets type.
        int bottomInset = compat.isVisible(8) ? compat.getInsets(8).bottom : 0;
        int fullHeight = controller.fullHeight;
        View sheetLayout = controller.sheetLayout;
        View container = controller.container;
        // The keyboard counts as open only above 80dp of inset, e.g. 210px at density 2.625, so a
        // shorter IME inset is treated as closed.
        boolean keyboardOpen = bottomInset > container.getResources().getDisplayMetrics().density * 80.0f;
        // Work happens only when the open state differs from controller.dismissed, which this
        // method uses to record that the keyboard layout is applied, or when an open keyboard's
        // inset height changed.
        if (keyboardOpen != controller.dismissed || (keyboardOpen && container.getPaddingBottom() != bottomInset)) {
            container.setPadding(0, 0, 0, keyboardOpen ? bottomInset : 0);
            // Sheet height is capped to the space above the keyboard and never drops below 1px;
            // e.g. container 2000px, inset 800px and fullHeight 1500px give 1200px, while a closed
            // keyboard restores fullHeight.
            int visibleHeight = Math.max(1, container.getHeight() - (keyboardOpen ? bottomInset : 0));
            int newHeight = keyboardOpen ? Math.min(fullHeight, visibleHeight) : fullHeight;
            ViewGroup.LayoutParams params = sheetLayout.getLayoutParams();
            params.height = newHeight;
            sheetLayout.setLayoutParams(params);
            // peekHeight also bounds drag translation in onTouchEvent, so it must follow the
            // resized height.
            controller.peekHeight = newHeight;
            if (keyboardOpen) {
                if (controller.dismissed) {
                    controller.setTranslation(0.0f);
                } else {
                    controller.dismissed = true;
                    // Remember where the sheet sat before snapping it to the top, so closing the
                    // keyboard can return it there.
                    controller.dragOffset = sheetLayout.getTranslationY();
                    ValueAnimator animator = controller.animator;
                    if (animator != null) {
                        animator.cancel();
                    }
                    controller.animator = null;
                    controller.setTranslation(0.0f);
                }
            } else {
                controller.dismissed = false;
                // On close the sheet animates over 300ms back to its remembered offset, clamped to
                // [0, round(fullHeight * heightRatio)]; e.g. fullHeight 1500 and ratio 0.4 clamp
                // it to at most 600px.
                controller.expandedOffset = Math.round(fullHeight * controller.heightRatio);
                controller.animateTranslation(Math.max(0.0f, Math.min(controller.dragOffset, controller.expandedOffset)), 300L, Interpolators.STANDARD, null);
            }
        }
        return insets;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        BottomSheetPopup controller = this.controller;
        if (controller.sheetType != 3) return;
        // Compares against the values captured at construction, so every later configuration that
        // still differs from them posts the runnable again.
        if (newConfig.orientation != this.initialOrientation || newConfig.screenWidthDp != this.initialScreenWidthDp) {
            PostedRunnable runnable = new PostedRunnable((byte) 3);
            runnable.owner = controller;
            post(runnable);
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        BottomSheetPopup controller = this.controller;
        // While the controller is dismissing, every event is intercepted, so children receive
        // nothing.
        if (controller.dismissing) return true;
        int sheetType = controller.sheetType;
        View sheetLayout = controller.sheetLayout;
        // Each new gesture gets a fresh tracker so velocity from the previous gesture does not
        // carry into this one.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            VelocityTracker tracker = this.velocityTracker;
            if (tracker != null) {
                tracker.recycle();
                this.velocityTracker = null;
            }
        }
        if (this.velocityTracker == null) {
            this.velocityTracker = VelocityTracker.obtain();
        }
        this.velocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Touching the sheet stops any running sheet animation so a drag starts from where
                // the sheet is now.
                ValueAnimator animator = controller.animator;
                if (animator != null) {
                    animator.cancel();
                }
                controller.animator = null;
                this.lastTouchY = ev.getY();
                this.lastTouchX = ev.getX();
                this.startTranslationY = sheetLayout.getTranslationY();
                this.dragging = false;
                this.touchInContentArea = this.lastTouchY < sheetLayout.getTop() + sheetLayout.getTranslationY();
                // The sheet also takes touches in a band just below its top edge, 36dp for type 3
                // and 28dp otherwise (e.g. 108px at density 3), unless controller.dismissed is
                // set.
                float touchPadding = sheetType == 3 ? 36.0f : 28.0f;
                float bottomBound = touchPadding * this.getResources().getDisplayMetrics().density;
                boolean belowContent = !this.touchInContentArea && !controller.dismissed && this.lastTouchY < sheetLayout.getTop() + sheetLayout.getTranslationY() + bottomBound;
                return this.touchInContentArea || belowContent;
            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getY() - this.lastTouchY;
                // Movement within touch slop never takes over the gesture.
                if (Math.abs(deltaY) <= this.touchSlop) break;
                // expanded means the sheet is translated down by more than 1px.
                boolean expanded = this.startTranslationY > 1.0f;
                if (sheetType == 3) {
                    // Type 3 takes over only clearly vertical upward drags of a translated sheet;
                    // e.g. dy -30 against dx 15 passes because 30 > 22.5.
                    if (expanded && deltaY < 0.0f && !controller.dismissed && Math.abs(deltaY) > Math.abs(ev.getX() - this.lastTouchX) * 1.5f) {
                        this.dragging = true;
                        // Re-basing the start point at the takeover makes the drag begin at the
                        // current finger position instead of jumping by the slop distance.
                        this.lastTouchY = ev.getY();
                        this.startTranslationY = sheetLayout.getTranslationY();
                        return true;
                    }
                } else {
                    boolean canScrollUp = controller.parentGroup.canScrollVertically(-1);
                    // Other types take over an upward drag of a translated sheet, or a downward
                    // drag when parentGroup cannot scroll further up.
                    if ((!expanded || !(deltaY < 0.0f)) && (!(deltaY > 0.0f) || canScrollUp)) break;
                    this.dragging = true;
                    this.lastTouchY = ev.getY();
                    this.startTranslationY = sheetLayout.getTranslationY();
                    return true;
                }
        }
        return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        BottomSheetPopup controller = this.controller;
        // The same swallowing as in onInterceptTouchEvent while dismissing.
        if (controller.dismissing) return true;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            VelocityTracker tracker = this.velocityTracker;
            if (tracker != null) {
                tracker.recycle();
                this.velocityTracker = null;
            }
        }
        if (this.velocityTracker == null) {
            this.velocityTracker = VelocityTracker.obtain();
        }
        this.velocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_UP:
                if (this.dragging) {
                    float velocity = 0.0f;
                    if (this.velocityTracker != null) {
                        // Units of 1000 make getYVelocity report pixels per second, positive
                        // downward.
                        this.velocityTracker.computeCurrentVelocity(1000);
                        velocity = this.velocityTracker.getYVelocity();
                    }
                    controller.settleAfterDrag(this.startTranslationY, velocity);
                } else if (this.touchInContentArea) {
                    controller.onTouchOutside(ev);
                    controller.dismiss();
                }
                // After release the tracker is recycled; the case then falls through to the shared
                // break.
                if (this.velocityTracker != null) {
                    this.velocityTracker.recycle();
                    this.velocityTracker = null;
                }
            case MotionEvent.ACTION_DOWN:
            default:
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getY() - this.lastTouchY;
                if (!controller.dismissed) {
                    // A drag can start here only for gestures that began at or below the sheet
                    // top; resetting lastTouchY and deltaY keeps the sheet from jumping by the
                    // slop distance.
                    if (!this.dragging && !this.touchInContentArea && Math.abs(deltaY) > this.touchSlop) {
                        this.dragging = true;
                        this.lastTouchY = ev.getY();
                        deltaY = 0.0f;
                    }
                    if (this.dragging) {
                        // Translation is the start value plus finger travel, clamped to [0,
                        // peekHeight]; e.g. start 100 and delta 50 give 150, while delta -300
                        // clamps to 0.
                        controller.setTranslation(Math.max(0.0f, Math.min(controller.peekHeight, this.startTranslationY + deltaY)));
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (this.dragging) {
                    // A cancelled drag still settles, but with zero velocity.
                    controller.settleAfterDrag(this.startTranslationY, 0.0f);
                }
                if (this.velocityTracker != null) {
                    this.velocityTracker.recycle();
                    this.velocityTracker = null;
                }
        }
        // Returning true for every event claims each gesture delivered here, including ones that
        // never drag.
        return true;
    }


    public DraggableSheetLayout(BottomSheetPopup controller, Context context) {
        super(context);
        this.controller = controller;
        // touchSlop is in pixels scaled for this device.
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        Configuration configuration = context.getResources().getConfiguration();
        this.initialOrientation = configuration.orientation;
        this.initialScreenWidthDp = configuration.screenWidthDp;
    }
}
