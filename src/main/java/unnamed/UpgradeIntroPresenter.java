/*
 * Shows a two-page intro overlay over the activity's content view until both pages are recorded as
 * done in prefs. show decides whether to run at all, inflates the overlay, hides the existing
 * content from accessibility, wires the skip, start and tab model listeners, and opens the first
 * pending page. showPage builds page 0, the night-mode canvas preview, or page 1, the menu-style
 * cards, and cross-fades it in. completePage marks the current page done, then either advances to
 * page 1 or tears the overlay down and runs onDone. currentPage, finished and the saved child
 * views are the state these steps share.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.view.animation.PathInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.materialswitch.MaterialSwitch;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.bare.BareMenuStyleView;
import org.chromium.chrome.browser.bare.canvas.BareCanvasFlowView;
import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;

/** Two-page intro overlay shown while the upgrade pages are still pending. */
public final class UpgradeIntroPresenter {
    private static final String KEY_SHOWN = "shown";
    private static final String KEY_DONE_CANVAS = "upgrade_canvas_page_done";
    private static final String KEY_DONE_MENU = "upgrade_menu_page_done";

    public static void show(ChromeTabbedActivity activity, SharedPreferences prefs, Runnable onDone) {
        boolean canvasDone = prefs.getBoolean(KEY_DONE_CANVAS, false);
        boolean menuDone = prefs.getBoolean(KEY_DONE_MENU, false);
        // The overlay is skipped and onDone runs at once when both pages are done or the shown
        // flag is false. With none of the three keys stored, the shown flag reads false, so
        // nothing is shown.
        if ((canvasDone && menuDone) || !prefs.getBoolean(KEY_SHOWN, false)) { onDone.run(); return; }
        // While any bottom sheet popup is showing, show returns without the overlay and without
        // running onDone.
        if (BottomSheetPopup.isAnyShowing()) return;
        ViewGroup root = (ViewGroup) activity.findViewById(android.R.id.content);
        // A missing content root, or a view with id upg_container already under it, also returns
        // without running onDone.
        if (root == null || root.findViewById(R.id.upg_container) != null) return;
        UpgradeIntroPresenter presenter = new UpgradeIntroPresenter();
        presenter.activity = activity;
        presenter.prefs = prefs;
        presenter.container = root;
        presenter.onDone = onDone;
        // -1 means no page has been shown yet; showPage sets the real page.
        presenter.currentPage = -1;
        // Inflated against root for its layout params but not attached; it is added by addView
        // below, after its listeners are wired.
        presenter.overlayView = LayoutInflater.from(activity).inflate(R.layout.upgrade_container, root, false);
        // Keeps the overlay's view state out of the parent's saved instance state.
        presenter.overlayView.setSaveFromParentEnabled(false);
        presenter.pageContainer = presenter.overlayView.findViewById(R.id.upg_page_container);
        // Children are captured before the overlay is added, so the array holds only the original
        // content. Each child is hidden from accessibility here and set back to AUTO in
        // completePage.
        View[] children = new View[root.getChildCount()];
        presenter.savedChildViews = children;
        // Defaults to true when never stored. It seeds the page-1 cards and is written back when
        // page 1 is applied.
        presenter.menuCardEnabled = BareSharedPrefs.prefs.getBoolean("Bare.Appearance.MenuCard", true);
        for (int i = 0; i < children.length; i++) {
            children[i] = root.getChildAt(i);
            children[i].setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        }
        ToggleClickListener skipListener = new ToggleClickListener((byte) 0);
        skipListener.presenter = presenter;
        presenter.overlayView.findViewById(R.id.upg_skip).setOnClickListener(skipListener);
        ToggleClickListener startListener = new ToggleClickListener((byte) 1);
        startListener.presenter = presenter;
        presenter.overlayView.findViewById(R.id.upg_start).setOnClickListener(startListener);
        presenter.tabModelObserver = new TabModelListener(presenter);
        // Registered here and destroyed in completePage when the overlay closes.
        activity.selector().addPendingEvent(presenter.tabModelObserver);
        presenter.overlayView.addOnLayoutChangeListener(new LayoutChangeListener());
        root.addView(presenter.overlayView);
        // getSplashScreen exists only from API 31, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) activity.getSplashScreen().setOnExitAnimationListener(new ExitAnimationListener());
        // Starts at page 1 when the canvas page is already done, otherwise at page 0. For example,
        // canvasDone true and menuDone false opens the menu page directly.
        presenter.showPage(canvasDone ? 1 : 0);
    }

    public ChromeTabbedActivity activity;
    public SharedPreferences prefs;
    public Runnable onDone;
    public ViewGroup container;
    public View overlayView;
    public FrameLayout pageContainer;
    public BareCanvasFlowView canvasView;
    public MaterialSwitch menuSwitch;
    public boolean nightMode;
    public boolean nightModeChanged;
    public BareMenuStyleView menuView;
    public View canvasPageCard, menuPageCard;
    public boolean menuCardEnabled;
    public View[] savedChildViews;
    public TabModelListener tabModelObserver;
    /**
     * -1 until the first showPage, then 0 or 1; it selects which branch completePage takes.
     */
    public int currentPage;
    /**
     * Set once the overlay closes, after which completePage does nothing.
     */
    public boolean finished;

    /** Marks the current page done and moves on to the next page or closes the overlay. */
    public final void completePage(boolean apply) {
        SharedPreferences prefs = this.prefs;
        // The finished guard makes calls after the overlay has closed do nothing.
        if (!finished) {
            if (currentPage == 0) {
                // Without apply, the night-mode choice is left unapplied, but the page is still
                // marked done below.
                if (apply && nightModeChanged) {
                    boolean nightMode = this.nightMode;
                    CanvasSelectionState applyNightMode = new CanvasSelectionState();
                    applyNightMode.nightMode = nightMode;
                    BareSettings.withProfile(applyNightMode);
                }
                prefs.edit().putBoolean(KEY_DONE_CANVAS, true).apply();
                // If the menu page is still pending, the overlay stays open and moves to page 1
                // instead of closing.
                if (!prefs.getBoolean(KEY_DONE_MENU, false)) {
                    showPage(1);
                    return;
                }
            } else {
                if (apply) {
                    // The menu card choice is passed on only when applying; page 1 is marked done
                    // either way.
                    ChromeSharedPreferences.getInstance().k("Bare.Appearance.MenuCard", menuCardEnabled);
                }
                prefs.edit().putBoolean(KEY_DONE_MENU, true).apply();
            }
            // Teardown order: mark finished, destroy the observer, remove the overlay, restore the
            // saved children's accessibility, then run onDone last.
            finished = true;
            TabModelListener observer = this.tabModelObserver;
            if (observer != null) {
                observer.destroy();
            }
            container.removeView(overlayView);
            View[] savedChildViews = this.savedChildViews;
            for (View view : savedChildViews) {
                view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
            }
            onDone.run();
        }
    }

    public final void showPage(int page) {
        FrameLayout pageContainer = this.pageContainer;
        // currentPage is set before any view work, so completePage acts on the new page even while
        // the fade is still running.
        this.currentPage = page;
        ActivityContext context = activity;
        View incoming;
        if (page == 0) {
            View pageView = LayoutInflater.from(context).inflate(R.layout.upgrade_page_canvas, pageContainer, false);
            canvasView = pageView.findViewById(R.id.upg_canvas_view);
            // The preview and the switch both start from the current nightMode value.
            canvasView.setActive(nightMode, false);
            View prefItem = pageView.findViewById(R.id.upg_preview_night_mode);
            BareSettings.bindRow(prefItem, R.drawable.ic_preview_night_mode_24dp, R.string.dyb2_preview_night_mode_title, R.string.dyb2_preview_night_mode_desc);
            SwitchCallback switchCallback = new SwitchCallback((byte) 0);
            switchCallback.presenter = this;
            // The returned switch is kept in menuSwitch with callback type 0; a separate type-1
            // callback goes to BareSettings.withProfile.
            menuSwitch = BareSettings.bindSwitch(prefItem, nightMode, switchCallback);
            SwitchCallback pageCallback = new SwitchCallback((byte) 1);
            pageCallback.presenter = this;
            BareSettings.withProfile(pageCallback);
            incoming = pageView;
        } else {
            View pageView = LayoutInflater.from(context).inflate(R.layout.upgrade_page_menu, pageContainer, false);
            menuView = pageView.findViewById(R.id.bare_menu_style_view);
            // The style view starts in the state matching menuCardEnabled, and its content
            // description names that state for accessibility.
            menuView.mExpanded = menuCardEnabled;
            menuView.setContentDescription(menuView.getContext().getString(menuView.mExpanded ? R.string.bare_msv_pot_a11y_expanded : R.string.bare_msv_pot_a11y_collapsed));
            if (!menuView.mNeedsInitialAnimation || menuView.isAttachedToWindow()) {
                menuView.mNeedsInitialAnimation = false;
                menuView.setExpanded(false);
            }
            canvasPageCard = pageView.findViewById(R.id.upg_card_canvas);
            menuPageCard = pageView.findViewById(R.id.upg_card_menu);

            // The canvas card carries value true and the menu card false. updateCardVisibility
            // then checks the card whose value equals menuCardEnabled.
            bindCard(canvasPageCard, R.string.dyb2_upgrade_new_menu, true);
            bindCard(menuPageCard, R.string.dyb2_upgrade_stay_canvas, false);
            updateCardVisibility();
            incoming = pageView;
        }
        // Cross-fade the pages with a 32dp horizontal slide over 320ms.
        // The first page has no outgoing child and is just added.
        View outgoing = pageContainer.getChildCount() > 0 ? pageContainer.getChildAt(0) : null;
        pageContainer.addView(incoming);
        // With animators disabled, the old page is removed at once instead of fading out.
        if (outgoing == null || !ValueAnimator.areAnimatorsEnabled()) {
            if (outgoing != null) pageContainer.removeView(outgoing);
        } else {
            // Converts 32dp to pixels; for example, density 2.0 gives a 64px shift.
            float shiftPx = context.getResources().getDisplayMetrics().density * 32f;
            // In LTR the old page moves left by shiftPx while the new one enters from shiftPx on
            // the right; RTL mirrors both directions.
            float dir = pageContainer.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? -1f : 1f;
            // The fading page is hidden from accessibility so only the incoming page is read.
            outgoing.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
            // removeOutgoing is given the outgoing view and runs as the end action of its fade.
            SlideOutAction removeOutgoing = new SlideOutAction((byte) 1);
            removeOutgoing.presenter = this;
            removeOutgoing.view = outgoing;
            outgoing.animate().alpha(0f).translationX(-(shiftPx * dir)).setDuration(320).setInterpolator(new PathInterpolator(0.2f, 0.8f, 0.2f, 1f)).withEndAction(removeOutgoing).start();
            incoming.setAlpha(0f);
            incoming.setTranslationX(shiftPx * dir);
            incoming.animate().alpha(1f).translationX(0f).setDuration(320).setInterpolator(new PathInterpolator(0.2f, 0.8f, 0.2f, 1f)).start();
        }
        // With accessibility on, hand the new page's title to the announcer.
        AccessibilityManager am = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        // If the AccessibilityManager is null or accessibility is off, no announcement is made.
        if (am != null && am.isEnabled()) {
            View announceTarget = incoming.findViewById(R.id.upg_page_title);
            AccessibilityAnnouncer runnable = new AccessibilityAnnouncer();
            runnable.target = announceTarget;
            // Posting defers the announcer until the view's queue runs it, after the page has been
            // added above.
            announceTarget.post(runnable);
        }
    }

    public final void updateCardVisibility() {
        // The cards exist only once page 1 has been built, so earlier calls do nothing.
        if (canvasPageCard == null || menuPageCard == null) return;
        View canvasCheck = canvasPageCard.findViewById(R.id.upg_card_check);
        // INVISIBLE rather than GONE keeps each card's layout the same whether or not it is
        // checked.
        canvasCheck.setVisibility(menuCardEnabled ? View.VISIBLE : View.INVISIBLE);
        View menuCheck = menuPageCard.findViewById(R.id.upg_card_check);
        menuCheck.setVisibility(!menuCardEnabled ? View.VISIBLE : View.INVISIBLE);
    }

    public final void bindCard(View card, int ctaRes, boolean forCanvasOnInfo) {
        TextView actionLabel = card.findViewById(R.id.upg_card_title);
        // ctaRes is a string resource id, set as the card's title.
        actionLabel.setText(ctaRes);
        CardClickListener clickListener = new CardClickListener();
        clickListener.presenter = this;
        // menuCardValue is the value this card stands for; the accessibility delegate receives the
        // same presenter and value.
        clickListener.menuCardValue = forCanvasOnInfo;
        card.setOnClickListener(clickListener);
        card.setAccessibilityDelegate(new CardAccessibilityDelegate(this, forCanvasOnInfo));
    }
}
