/*
 * Builds and animates a bottom sheet inside a PopupWindow. The constructor moves a caller's
 * content view under a drag handle in a rounded panel, stacks the panel over a scrim in a
 * DraggableSheetLayout, and parks it one sheet height below its resting place. showOptionsSheet
 * and showSheet size and place the window from the visible display frame and from bottom bars
 * found by resource name, and color the panel from a sampled bar color. They then record the sheet
 * in current and post a first task on the container. animateTranslation moves the panel from its
 * current translationY to a target, setTranslation ties scrim alpha to that offset, and
 * settleAfterDrag and dismiss choose the end position.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.PathInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * A bottom sheet shown in its own PopupWindow: a rounded panel with a drag handle over a scrim,
 * both inside a DraggableSheetLayout. The static current field tracks the last sheet shown, and the show
 * methods refuse to open a second one while it is live.
 */
public final class BottomSheetPopup {
    /**
     * Delay before the auto-dismiss task that showOptionsSheet posts, in milliseconds on the
     * uptime clock that View.postDelayed uses.
     */
    private static final long AUTO_DISMISS_MS = 8000;
    /**
     * Last sheet handed to a show method; isAnyShowing reads it and resets it to null once that
     * sheet's window is gone, so a stale value blocks new sheets only until the next check.
     */
    public static BottomSheetPopup current;
    /**
     * Running translation animation, if any; animateTranslation cancels it before starting a new
     * one so two animators never drive the offset at once.
     */
    public ValueAnimator animator;
    public Runnable onDismissCallback;
    public final LinearLayout sheetLayout;
    /**
     * Read only by onTouchOutside, together with touchOutsideListener; nothing in this class gives
     * either of them a value other than null.
     */
    public View anchorView;
    /**
     * Sheet height passed to the constructor; unlike peekHeight it is final.
     */
    public final int fullHeight;
    public final float heightRatio;
    public final ViewGroup parentGroup;
    public final PopupWindow popupWindow;
    public final View scrim;
    public final int sheetType;
    /**
     * Translation at which the panel sits fully below its resting place, starting at the sheet
     * height; dismiss animates to it, and setTranslation maps it to scrim alpha 0.
     */
    public int peekHeight;
    /**
     * Set by dismiss() and never cleared here, so a sheet dismisses at most once and
     * onTouchOutside ignores touches during the exit.
     */
    public boolean dismissing;
    /**
     * Translation of the partly open position, peekRatio times the sheet height; 0 means the
     * resting position is fully open.
     */
    public int expandedOffset;
    public boolean dismissed;
    public TouchOutsideListener touchOutsideListener;
    public float dragOffset;
    public final DraggableSheetLayout container;
    /**
     * Posted with AUTO_DISMISS_MS by showOptionsSheet and removed from the container's queue by
     * dismiss().
     */
    public final PostedRunnable hideRunnable;
    /**
     * Uptime at construction; isAnyShowing gives a new sheet 1000 ms before an unattached
     * container counts as gone.
     */
    public final long showTime;

    /**
     * Shows nothing itself: callers must still call showAtLocation on popupWindow. The parentGroup
     * argument is the view moved into the sheet and tinted, while the parentGroup field keeps the
     * scrollView argument; the options sheet passes the same view for both. sheetType 2 gets a
     * scrim of color 0 and the two-outcome drag rule.
     */
    public BottomSheetPopup(Context context, ViewGroup parentGroup, ViewGroup scrollView, int sheetHeight,
                            int backgroundColor, int popupWidth, int popupHeight, int sheetType, float peekRatio) {
        PostedRunnable hideTask = new PostedRunnable((byte) 2);
        hideTask.owner = this;
        this.hideRunnable = hideTask;
        this.showTime = SystemClock.uptimeMillis();
        this.sheetType = sheetType;
        this.peekHeight = sheetHeight;
        this.fullHeight = sheetHeight;
        this.heightRatio = peekRatio;
        float startOffset = sheetHeight;
        // Example: a 1840 px sheet with ratio 0.46 gives expandedOffset 846, and ratio 0 gives 0.
        this.expandedOffset = Math.round(peekRatio * startOffset);
        this.parentGroup = scrollView;
        float scale = context.getResources().getDisplayMetrics().density;
        this.sheetLayout = new LinearLayout(context);
        this.sheetLayout.setOrientation(LinearLayout.VERTICAL);
        float corner = 24f * scale;
        GradientDrawable panel = new GradientDrawable();
        panel.setColor(backgroundColor);
        // Radii come in top-left, top-right, bottom-right, bottom-left pairs, so only the two top
        // corners are rounded, by 24 dp.
        panel.setCornerRadii(new float[]{corner, corner, corner, corner, 0f, 0f, 0f, 0f});
        this.sheetLayout.setBackground(panel);
        GradientDrawable handle = new GradientDrawable();
        handle.setCornerRadius(2f * scale);
        handle.setColor(ColorResolver.resolve(context, R.color.default_icon_color_secondary));
        handle.setAlpha(110);
        View handleView = new View(context);
        handleView.setBackground(handle);
        // The handle is decorative, so it is hidden from accessibility services.
        handleView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        // The handle is a 38 by 4 dp bar.
        LinearLayout.LayoutParams handleParams = new LinearLayout.LayoutParams(
                Math.round(38f * 1.0f * scale),
                Math.round(4f * scale));
        handleParams.gravity = Gravity.CENTER_HORIZONTAL;
        // Type 3 gets 16 dp above and below the handle, other types 10 dp; with 10 dp the handle
        // block is 4 + 2×10 = 24 dp, the same extra height that showOptionsSheet adds to its
        // measured content.
        float marginDp = (sheetType == 3 ? 16f : 10f) * scale;
        handleParams.topMargin = Math.round(marginDp);
        handleParams.bottomMargin = Math.round(marginDp);
        this.sheetLayout.addView(handleView, handleParams);
        // move content into the sheet
        ViewParent contentParent = parentGroup.getParent();
        if (contentParent instanceof ViewGroup) {
            ((ViewGroup) contentParent).removeView(parentGroup);
        }
        if (sheetType != 3) {
            // pick a dark or light content tint from the background luminance
            double lum = Color.red(backgroundColor) * 0.299 + Color.green(backgroundColor) * 0.587 + Color.blue(backgroundColor) * 0.114;
            applyColorTint(parentGroup, lum > 150 ? -15000801 : -1644822, 10);
        }
        // Zero height with weight 1 lets the content take whatever the fixed sheet height leaves
        // after the handle and its margins.
        this.sheetLayout.addView(parentGroup, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        // container window
        this.container = new DraggableSheetLayout(this, context);
        this.scrim = new View(context);
        // Type 2 gets color 0, so it shows no dim at any alpha; alpha starts at 0 and
        // setTranslation raises it as the panel rises.
        this.scrim.setBackgroundColor(sheetType == 2 ? 0 : 1711276032);
        this.scrim.setAlpha(0f);
        this.container.addView(this.scrim, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The panel has the fixed sheet height and rests on the container's bottom edge;
        // translationY moves it away from there.
        this.container.addView(this.sheetLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, sheetHeight, Gravity.BOTTOM));
        // start offscreen
        setTranslation(startOffset);
        this.popupWindow = new PopupWindow(this.container, popupWidth, popupHeight);
        this.popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        this.popupWindow.setFocusable(true);
        this.popupWindow.setOutsideTouchable(true);
        // Style 0 turns off the window's own enter and exit animation, so the translation animator
        // drives all the motion.
        this.popupWindow.setAnimationStyle(0);
        // With clipping off, the window may extend beyond the screen bounds instead of being moved
        // inside them.
        this.popupWindow.setClippingEnabled(false);
        SheetTouchInterceptor interceptor = new SheetTouchInterceptor();
        interceptor.owner = this;
        this.popupWindow.setTouchInterceptor(interceptor);
    }

    /**
     * Reports whether current still counts as showing, and clears current when it does not. A
     * sheet counts as gone when its window is not showing, or when at least 1000 ms have passed
     * since construction and its container is not attached. Example: a sheet made 400 ms ago with
     * a detached container still counts as showing.
     */
    public static boolean isAnyShowing() {
        BottomSheetPopup sheet = current;
        if (sheet == null) return false;
        long now = SystemClock.uptimeMillis();
        if (!sheet.popupWindow.isShowing() || (now - sheet.showTime >= 1000 && !sheet.container.isAttachedToWindow())) {
            current = null;
            return false;
        }
        return true;
    }

    /**
     * Recolors a subtree: it clears ColorDrawable backgrounds, recolors near-gray text in
     * TextViews that have no background, and retints ImageViews that already have a tint list,
     * then recurses into the children with depth reduced by one. Depth 0 stops at this view, and
     * depth 10 reaches ten levels below it.
     */
    public static void applyColorTint(View view, int tint, int depth) {
        // This runs before the TextView check, so a TextView whose background was a plain color
        // now has none and is recolored too.
        if (view.getBackground() instanceof ColorDrawable) view.setBackground(null);
        float textDensity;
        if (view instanceof TextView && ((TextView) view).getBackground() == null) {
            TextView tv = (TextView) view;
            int textColor = tv.getCurrentTextColor();
            // The spread is the largest channel minus the smallest. Example: (120,130,140) spreads
            // 20 and is recolored, while (200,50,50) spreads 150 and keeps its color.
            int colorSpread = Math.max(Color.red(textColor), Math.max(Color.green(textColor), Color.blue(textColor)))
                    - Math.min(Color.red(textColor), Math.min(Color.green(textColor), Color.blue(textColor)));
            // only recolor text that is close to gray
            if (colorSpread < 48) {
                // Text size in sp is the pixel size divided by scaledDensity. Text above 13.5 sp,
                // such as the 15 sp title, gets the tint itself; smaller text gets a variant built
                // from the tint with the two fixed constants.
                textDensity = tv.getTextSize() / tv.getResources().getDisplayMetrics().scaledDensity;
                tv.setTextColor(textDensity > 13.5f ? tint : (tint & 16777215) | -1291845632);
            }
        } else if (view instanceof ImageView) {
            ImageView iv = (ImageView) view;
            // Images without a tint list keep their own colors.
            if (iv.getImageTintList() != null) iv.setImageTintList(ColorStateList.valueOf(tint));
        }
        if (depth != 0 && view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) applyColorTint(group.getChildAt(i), tint, depth - 1);
        }
    }

    /**
     * Picks the panel color from bars near the bottom of the anchor's hierarchy and falls back to
     * the theme default. It tries control_container when its screen top lies below half the
     * anchor's height, then bottom_app_bar_container, then control_container wherever it is; a
     * null sample moves on to the next candidate.
     */
    public static int resolveBackgroundColor(Context context, View anchor) {
        int[] loc = new int[2];
        View controlContainer = findViewByName(anchor, "control_container");
        if (controlContainer != null && controlContainer.isShown()) {
            controlContainer.getLocationOnScreen(loc);
            // Compares a screen Y with half the anchor's height. Example: for an anchor 2400 px
            // tall, a container top at 2200 is greater than 1200, so the container counts as a
            // bottom bar.
            if (loc[1] > anchor.getHeight() / 2) {
                Integer bgColor = sampleBackgroundColor(controlContainer);
                if (bgColor != null) return bgColor;
            }
        }
        View appBar = findViewByName(anchor, "bottom_app_bar_container");
        if (appBar != null && appBar.isShown()) {
            Integer bgColor = sampleBackgroundColor(appBar);
            if (bgColor != null) return bgColor;
        }
        if (controlContainer != null && controlContainer.isShown()) {
            Integer bgColor = sampleBackgroundColor(controlContainer);
            if (bgColor != null) return bgColor;
        }
        return ThemeColors.getDefaultBackgroundColor(context);
    }

    /**
     * Returns the screen Y the sheet's bottom should rest on. That is the top of control_container
     * when it has height and sits in the lower half, else the top of bottom_container_slot or,
     * failing that, of bottom_app_bar_container, else screenBottom unchanged. Example: with no
     * bars shown, a visible frame bottom of 2340 comes back as 2340.
     */
    public static int getBottomBound(View view, int screenBottom) {
        int[] loc = new int[2];
        View container = findViewByName(view, "control_container");
        if (container != null && container.isShown() && container.getHeight() > 0) {
            container.getLocationOnScreen(loc);
            if (loc[1] > view.getHeight() / 2) {
                screenBottom = loc[1];
                return screenBottom;
            }
        }
        View appBar = findViewByName(view, "bottom_app_bar_container");
        if (appBar != null && appBar.isShown() && appBar.getHeight() > 0) {
            View slot = findViewByName(appBar, "bottom_container_slot");
            // The slot is used when it is shown and has height; otherwise the app bar's own top is
            // used.
            View measured = (slot != null && slot.isShown() && slot.getHeight() > 0) ? slot : appBar;
            measured.getLocationOnScreen(loc);
            screenBottom = loc[1];
        }
        return screenBottom;
    }

    /**
     * Looks up a view by id name in the app's own package; getIdentifier returns 0 for an unknown
     * name, which gives null without a findViewById call.
     */
    public static View findViewByName(View anchor, String name) {
        Resources res = anchor.getResources();
        int id = res.getIdentifier(name, "id", anchor.getContext().getPackageName());
        return id == 0 ? null : anchor.findViewById(id);
    }

    /**
     * Draws the view into a 1×1 bitmap to read the color at one point; returns null for a view
     * with no size or when that point's alpha is below 192.
     */
    public static Integer sampleBackgroundColor(View bgView) {
        if (bgView.getWidth() <= 0 || bgView.getHeight() <= 0) return null;
        float scale = bgView.getResources().getDisplayMetrics().density;
        // render a single pixel near the left edge, vertically centered
        Bitmap oneByOne = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(oneByOne);
        // Shifting the canvas by (-2 dp, -height/2) puts view point (2 dp, height/2) on bitmap
        // pixel (0,0). Example: density 3 and height 168 sample the point (6, 84).
        canvas.translate(scale * -2f, -((float) bgView.getHeight()) / 2f);
        bgView.draw(canvas);
        int captured = oneByOne.getPixel(0, 0);
        // The bitmap is recycled as soon as the pixel is read.
        oneByOne.recycle();
        return Color.alpha(captured) < 192 ? null : captured | -16777216;
    }

    /**
     * Shows a short sheet with a title and an optional row of borderless buttons, with the sheet's
     * bottom on the bound from getBottomBound. Returns false and shows nothing while another sheet
     * counts as showing. optionActions must be at least as long as optionLabels.
     */
    public static boolean showOptionsSheet(View parent, String text, CharSequence[] optionLabels, Runnable[] optionActions, boolean autoDismiss) {
        if (isAnyShowing()) return false;
        int optionCount = optionLabels.length;
        boolean hasOptions = optionCount > 0;
        Context context = parent.getContext();
        float scale = context.getResources().getDisplayMetrics().density;
        Rect outRect = new Rect();
        parent.getWindowVisibleDisplayFrame(outRect);
        int bottomBound = getBottomBound(parent, outRect.bottom);
        // Build content
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        int paddingSide = Math.round(20f * scale);
        // Bottom padding is 6 dp under the button row and 16 dp under a lone title.
        int paddingBottom = Math.round((hasOptions ? 6 : 16) * scale);
        content.setPadding(paddingSide, 0, paddingSide, paddingBottom);
        TextView titleView = new TextView(context);
        titleView.setText(text);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
        titleView.setTextColor(ColorResolver.resolve(context, R.color.default_icon_color_secondary));
        content.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // One-element arrays let all the buttons' listeners share state: pendingAction is filled
        // once the sheet exists, and lastTouchTime starts at Long.MAX_VALUE and is also handed to
        // the LayoutRunnable.
        Runnable[] pendingAction = new Runnable[1];
        long[] lastTouchTime = new long[]{Long.MAX_VALUE};
        if (hasOptions) {
            LinearLayout optionRow = new LinearLayout(context);
            optionRow.setOrientation(LinearLayout.HORIZONTAL);
            optionRow.setGravity(Gravity.END);
            for (int i = 0; i < optionCount; i++) {
                Runnable action = optionActions[i];
                Button btn = new Button(context, null, android.R.attr.borderlessButtonStyle);
                btn.setText(optionLabels[i]);
                btn.setAllCaps(false);
                btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
                btn.setTextColor(ColorResolver.resolve(context, R.color.baseline_primary_40));
                OptionClickListener onClick = new OptionClickListener();
                onClick.action = action;
                onClick.actions = pendingAction;
                btn.setOnClickListener(onClick);
                boolean[] isPressed = new boolean[]{false};
                OptionTouchListener onTouch = new OptionTouchListener();
                onTouch.pressed = isPressed;
                onTouch.touchTime = lastTouchTime;
                btn.setOnTouchListener(onTouch);
                optionRow.addView(btn, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rowParams.topMargin = Math.round(4.0f * scale);
            content.addView(optionRow, rowParams);
        }
        // measure to determine height
        content.measure(View.MeasureSpec.makeMeasureSpec(outRect.width(), View.MeasureSpec.EXACTLY), 0);
        // 24 dp matches a type 2 sheet's handle block, 4 dp plus 10 dp margins above and below.
        // Example: density 2 with 120 px of content gives 168 px.
        int peekH = content.getMeasuredHeight() + Math.round(24f * scale);
        // The popup height equals the sheet height, so the window holds only the panel; ratio 0
        // makes the resting position fully open.
        BottomSheetPopup sheet = new BottomSheetPopup(context, content, content, peekH, resolveBackgroundColor(context, parent), outRect.width(), peekH, 2, 0f);
        PostedRunnable hideTask = new PostedRunnable((byte) 2);
        hideTask.owner = sheet;
        // The buttons' shared action slot gets a PostedRunnable built the same way as the sheet's
        // own hideRunnable.
        pendingAction[0] = hideTask;
        sheet.onDismissCallback = null;
        PopupWindow popup = sheet.popupWindow;
        // A title-only sheet takes neither focus nor outside touches, and it loses the touch
        // interceptor too.
        if (!hasOptions) {
            popup.setFocusable(false);
            popup.setOutsideTouchable(false);
            popup.setTouchInterceptor(null);
        }
        // current is set before showAtLocation, so isAnyShowing sees the new sheet from this point
        // on.
        current = sheet;
        SheetDismissListener onDismiss = new SheetDismissListener((byte) 1);
        onDismiss.owner = sheet;
        popup.setOnDismissListener(onDismiss);
        // Gravity.NO_GRAVITY uses absolute coordinates. The sheet's bottom edge lands on bottomBound.
        popup.showAtLocation(parent, Gravity.NO_GRAVITY, outRect.left, bottomBound - peekH);
        LayoutRunnable onLayout = new LayoutRunnable();
        onLayout.sheet = sheet;
        onLayout.touchTime = lastTouchTime;
        View container = sheet.container;
        container.post(onLayout);
        // This happens only with autoDismiss; dismiss() removes the task from the container if the
        // sheet goes first.
        if (autoDismiss) {
            container.postDelayed(sheet.hideRunnable, AUTO_DISMISS_MS);
        }
        return true;
    }

    /**
     * Shows content as a tall type 1 sheet with a partly open position and stores runnable in
     * onDismissCallback. Returns false and shows nothing while another sheet counts as showing.
     */
    public static boolean showSheet(View parent, ViewGroup content, ScrollView scrollView, Runnable runnable) {
        if (isAnyShowing()) return false;
        Context context = parent.getContext();
        Rect outRect = new Rect();
        parent.getWindowVisibleDisplayFrame(outRect);
        int bottomBound = getBottomBound(parent, outRect.bottom);
        // The window spans from the visible frame's top down to the bottom bound; max(1, …) keeps
        // the height positive when the bound is at or above the top.
        int availableHeight = Math.max(1, bottomBound - outRect.top);
        // Example: a frame top of 100 and a bound of 2100 give a 2000 px window and a 1840 px
        // sheet whose partly open offset is 846 px.
        int maxHeight = Math.round(availableHeight * 0.92f);
        int bgColor = resolveBackgroundColor(context, parent);
        BottomSheetPopup sheet = new BottomSheetPopup(context, content, scrollView, maxHeight, bgColor,
                outRect.width(), availableHeight, 1, 0.46f);
        sheet.onDismissCallback = runnable;
        current = sheet;
        SheetDismissListener onDismiss = new SheetDismissListener((byte) 2);
        onDismiss.owner = sheet;
        PopupWindow popup = sheet.popupWindow;
        popup.setOnDismissListener(onDismiss);
        // The window's top-left is the visible frame's top-left, and the panel sits at the
        // window's bottom.
        popup.showAtLocation(parent, Gravity.NO_GRAVITY, outRect.left, outRect.top);
        PostedRunnable onLayout = new PostedRunnable((byte) 0);
        onLayout.owner = sheet;
        View container = sheet.container;
        container.post(onLayout);
        return true;
    }

    /**
     * Cancels any running animator, then animates from the panel's present translationY to
     * toValue, so a new target picks up wherever the previous motion stopped. The update listener
     * and the optional end listener both hold this sheet.
     */
    public final void animateTranslation(float toValue, long duration, PathInterpolator interpolator, Runnable onEnd) {
        if (animator != null) animator.cancel();
        animator = null;
        // cancel existing and animate to new position
        ValueAnimator anim = ValueAnimator.ofFloat(sheetLayout.getTranslationY(), toValue);
        anim.setDuration(duration);
        anim.setInterpolator(interpolator);
        TranslationUpdateListener setTrans = new TranslationUpdateListener();
        setTrans.owner = this;
        anim.addUpdateListener(setTrans);
        if (onEnd != null) anim.addListener(new AnimationEndListener(this, onEnd));
        animator = anim;
        anim.start();
    }

    /**
     * Later calls return at once. It cancels the pending auto-hide, then slides the panel down to
     * peekHeight, its fully hidden offset, over 220 ms on the accelerate curve, with a
     * PopupDismissRunnable holding the popup window as the end action.
     */
    public final void dismiss() {
        if (dismissing) return;
        dismissing = true;
        container.removeCallbacks(hideRunnable);
        float peek = peekHeight;
        PathInterpolator interp = Interpolators.ACCELERATE;
        PopupDismissRunnable destroy = new PopupDismissRunnable((byte) 1);
        destroy.popupWindow = popupWindow;
        animateTranslation(peek, 220, interp, destroy);
    }

    /**
     * Runs touchOutsideListener when the touch's raw screen point falls inside the shown
     * anchorView's on-screen bounds, with left and top inclusive and right and bottom exclusive.
     * Does nothing while dismissing or when the anchor or the listener is missing.
     */
    public final void onTouchOutside(MotionEvent event) {
        float x = event.getRawX(), y = event.getRawY();
        View anchor = anchorView;
        TouchOutsideListener listener = touchOutsideListener;
        if (dismissing || anchor == null || listener == null || !anchor.isShown()) return;
        int[] loc = new int[2];
        anchor.getLocationOnScreen(loc);
        // the listener runs once, for a touch that lands on the anchor view
        if (x < loc[0] || y < loc[1] || x >= loc[0] + anchor.getWidth() || y >= loc[1] + anchor.getHeight()) return;
        touchOutsideListener = null;
        listener.run();
    }

    /**
     * Moves the panel and derives scrim alpha from the offset: 0 at peekHeight, 1 at
     * expandedOffset or above, linear in between. Example: peekHeight 1840 and expandedOffset 846
     * give alpha 0.5 at y 1343; for an options sheet, whose expandedOffset is 0, alpha reaches 1
     * only when the sheet is fully open.
     */
    public final void setTranslation(float y) {
        sheetLayout.setTranslationY(y);
        float offset = peekHeight;
        // max(1, …) keeps the divisor positive when expandedOffset equals peekHeight, and the
        // clamp holds alpha in [0, 1].
        float alpha = Math.max(0f, Math.min(1f, (offset - y) / Math.max(1f, offset - expandedOffset)));
        scrim.setAlpha(alpha);
    }

    /**
     * Chooses the panel's next position from currentY and velocityY. The distance is the panel's
     * present translation minus currentY, and the thresholds are 900 and 48 dp scaled by density;
     * positive velocity points toward larger Y, down the screen.
     */
    public final void settleAfterDrag(float currentY, float velocityY) {
        float ty = sheetLayout.getTranslationY();
        float scale = container.getResources().getDisplayMetrics().density;
        float dismissThreshold = 900f * scale;
        float dragDistance = ty - currentY;
        boolean shouldDismiss;
        if (sheetType == 2) {
            // Type 2 sheets have only two outcomes: they dismiss on a fast downward fling or more
            // than 48 dp of distance, and otherwise snap back fully open.
            shouldDismiss = velocityY > dismissThreshold || dragDistance > 48f * scale;
            if (shouldDismiss) dismiss(); else animateTranslation(0f, 300, Interpolators.STANDARD, null);
        } else {
            float peek = expandedOffset;
            // Dismiss wins over expand, and a slow drag dismisses only when no fast upward fling
            // opposes it. Example at density 2: velocity 2000 is above 1800 and dismisses whatever
            // the distance, while velocity -2000 with a distance of 120 px expands.
            shouldDismiss = velocityY > dismissThreshold || (velocityY >= -dismissThreshold && dragDistance > 48f * scale);
            boolean shouldExpand = velocityY < -dismissThreshold || dragDistance < -48f * scale;
            if (shouldDismiss) {
                dismiss();
            } else if (shouldExpand) {
                animateTranslation(0f, 300, Interpolators.STANDARD, null);
            } else {
                // Otherwise the panel snaps to fully open or partly open by comparing currentY
                // with half of expandedOffset. Example: with offset 846, currentY 300 opens fully
                // and 500 returns to 846.
                animateTranslation(currentY < peek / 2f ? 0f : peek, 300, Interpolators.STANDARD, null);
            }
        }
    }

}
