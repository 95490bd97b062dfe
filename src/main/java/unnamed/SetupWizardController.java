package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.role.RoleManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.Property;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.view.animation.PathInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.materialswitch.MaterialSwitch;

import java.util.ArrayList;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.ui.base.WindowAndroid;

/**
 * Drives a ten-page setup flow. Choices live in draft and are written to SharedPreferences under
 * draft_* keys whenever the page changes.
 */
public final class SetupWizardController {

    private static final String PREF_DRAFT_FOR_INSTALL = "draft_for_install";
    private static final String PREF_DRAFT_PAGE = "draft_page";
    private static final String PREF_DRAFT_ENGINE = "draft_engine";
    private static final String PREF_DRAFT_ENGINE_KNOWN = "draft_engine_known";
    private static final String PREF_DRAFT_AD_BLOCKER = "draft_ad_blocker";
    private static final String PREF_DRAFT_ADDRESS_BAR_TOP = "draft_address_bar_top";
    private static final String PREF_DRAFT_EXT_DOWNLOADS = "draft_external_downloads";
    private static final String PREF_DRAFT_DOWNLOAD_COMPONENT = "draft_download_component";
    private static final String PREF_DRAFT_DOWNLOAD_SIGN_IN = "draft_download_sign_in";
    private static final String PREF_DRAFT_BACKGROUND_MEDIA = "draft_background_media";
    private static final String PREF_DRAFT_BACKGROUND_MEDIA_KNOWN = "draft_background_media_known";
    private static final String PREF_DRAFT_UPDATES = "draft_updates";
    private static final String PREF_DRAFT_MINIMAL_LAYOUT = "draft_minimal_layout";
    private static final String PREF_DRAFT_FIRST_BUTTON = "draft_first_button";
    private static final String PREF_DRAFT_SECOND_BUTTON = "draft_second_button";
    private static final String PREF_DRAFT_FOURTH_BUTTON = "draft_fourth_button";
    private static final String PREF_DRAFT_BUTTONS_TOUCHED = "draft_buttons_touched";
    private static final String PREF_DRAFT_ADDRESS_SWIPE = "draft_address_swipe";
    private static final String PREF_DRAFT_BAR_SWIPE = "draft_bar_swipe";
    private static final String PREF_DRAFT_SECURITY = "draft_security";
    private static final String PREF_DRAFT_SECURITY_TOUCHED = "draft_security_touched";
    private static final String PREF_DRAFT_OPEN_LINKS_IN_APPS = "draft_open_links_in_apps";
    private static final String PREF_DRAFT_CANVAS_BLOCK = "draft_canvas_block";
    private static final String PREF_DRAFT_CANVAS_BLOCK_TOUCHED = "draft_canvas_block_touched";
    private static final String PREF_DRAFT_PAGE_TRANSLATION = "draft_page_translation";
    private static final String PREF_DRAFT_PAGE_TRANSLATION_TOUCHED = "draft_page_translation_touched";
    private static final String PREF_DRAFT_MENU_CARD = "draft_menu_card";
    private static final String PREF_DRAFT_MENU_CARD_TOUCHED = "draft_menu_card_touched";

    /**
     * goToPage bounds indexes by this value, so pages must hold at least this many views. It also
     * supplies the "of N" count in the indicator description.
     */
    private static final int TOTAL_PAGES = 10;
    private static final long TRANSLATION_DURATION_MS = 380;
    /**
     * Sign applied to the slide distance when the motion goes toward the start edge.
     */
    private static final int RTL_MULTIPLIER = -1;

    public ChromeTabbedActivity activity;
    public SharedPreferences prefs;

    public View rootView;
    public ViewGroup rootContainer;
    public FrameLayout pageContainer;
    public View[] pages;
    public LinearLayout pageIndicator;
    public Button backButton;
    public Button nextButton;
    public Button startButton;
    public View overlayView;
    public ArrayList hiddenViews;
    public ArrayList savedImportance;
    public GlobalLayoutListener globalLayoutListener;
    public WindowFocusListener windowFocusListener;
    public OnboardingStepListener stepListener;

    public int currentPage;
    public boolean transitioning;
    public boolean      saveDisabled;
    public boolean      dismissed;
    public MaterialSwitch primarySwitch;
    public MaterialSwitch alternateSwitch;
    public MaterialSwitch secondarySwitch;
    public MaterialSwitch[] switches;
    public long installTimestamp;
    public DraftSettings draft;
    public View      selectorRow;
    public View      optionsContainer;
    public TextView    headerText;
    public TextView    summaryText;
    public TextView    captionText;
    public String defaultEngineName;
    public View   defaultBrowserRow;
    public View   notificationRow;
    public TextView  footerText;
    public boolean     animateTransitions;
    public boolean     initialized;
    public TextView    statusText;
    public View        helpRow;
    public View        extraRow;

    /**
     * Shows the row's info text and makes the whole row clickable and focusable. The text view is
     * returned so the caller can update it after a choice.
     */
    public static TextView bindRow(View view, String str, Callback callback) {
        TextView textView = (TextView) view.findViewById(R.id.row_info_text);
        textView.setText(str);
        textView.setVisibility(0);
        view.setClickable(true);
        view.setFocusable(true);
        RowClickListener rowClickListener = new RowClickListener((byte) 1);
        rowClickListener.callback = callback;
        rowClickListener.textView = textView;
        view.setOnClickListener(rowClickListener);
        view.setAccessibilityDelegate(new RowAccessibilityDelegate((byte) 2));
        return textView;
    }

    public final String getTitleForPage(int pageIndex) {
        if (pageIndex == 1) return activity.getString(R.string.bulletin_protection_title);
        if (pageIndex == 2) return activity.getString(R.string.bulletin_downloads_title);
        if (pageIndex == 3) return activity.getString(R.string.bulletin_updates_title);
        return activity.getString(R.string.bulletin_welcome_title);
    }

    public final String getLabel(int toolbarId) {
        return activity.getString(ToolbarIconResolver.getLabelRes(toolbarId));
    }

    /**
     * Slot 0 edits firstButton, slot 1 secondButton, and any other value fourthButton.
     */
    public final void showBrowserPicker(int slot) {
        ArrayList labels = new ArrayList();
        DraftSettings draft = this.draft;
        int currentId = slot == 0 ? draft.firstButton : slot == 1 ? draft.secondButton : draft.fourthButton;
        int[] appIds = IdTable.ids;
        int index = 0;
        // Reads exactly 12 ids, so IdTable.ids needs at least 12 entries. If the current id is not
        // among them, the first option is preselected.
        for (int i = 0; i < 12; i++) {
            labels.add(getLabel(appIds[i]));
            if (appIds[i] == currentId) {
                index = i;
            }
        }
        int titleRes;
        if (slot == 0) titleRes = R.string.bulletin_first;
        else if (slot == 1) titleRes = R.string.bulletin_second;
        else titleRes = R.string.bulletin_fourth;
        BrowserPickerState browserPickerState = new BrowserPickerState();
        browserPickerState.owner = this;
        browserPickerState.ids = appIds;
        browserPickerState.slot = slot;
        showChoiceDialog(titleRes, labels, index, browserPickerState);
    }

    /**
     * Returns the disabled label when external downloads are off. Otherwise it returns the stored
     * component's activity label, or a generic string when the component cannot be parsed, is not
     * installed, or has an empty label.
     */
    public final String getDefaultAppName() {
        Context context = this.activity;
        DraftSettings draft = this.draft;
        if (!draft.externalDownloads) {
            return context.getString(R.string.traffic_light_setting_disabled);
        }
        ComponentName componentName = ComponentName.unflattenFromString(draft.downloadComponent);
        if (componentName != null) {
            try {
                PackageManager packageManager = context.getPackageManager();
                CharSequence label = packageManager.getActivityInfo(componentName, 0).loadLabel(packageManager);
                if (label != null && label.length() > 0) {
                    return label.toString();
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        return context.getString(R.string.bulletin_privacy_paragraph_4);
    }

    /**
     * Rounds to the nearest pixel: 16 dp at density 2.75 gives 44 px, and 10 dp at 1.5 gives 15
     * px.
     */
    public final int dpToPx(int dp) {
        Resources res = this.activity.getResources();
        return Math.round(dp * res.getDisplayMetrics().density);
    }

    /**
     * Calls are ignored during a slide, while saving is disabled, for targets outside 0..9, and
     * for the current page.
     */
    public final void goToPage(int targetPage) {
        if (transitioning) return;
        if (saveDisabled) return;
        if (targetPage < 0 || targetPage >= TOTAL_PAGES) return;
        if (targetPage == currentPage) return;
        final View outgoingPage = pages[currentPage];
        final View incomingPage = pages[targetPage];
        final int direction = targetPage > currentPage ? 1 : 0;

        // currentPage is updated before saveDraft so the stored draft records the target page.
        currentPage = targetPage;
        saveDraft();
        updateNavigation();
        incomingPage.setVisibility(View.VISIBLE);

        // The slide needs a laid-out container, because a width of 0 gives no distance. Without
        // animation the pages swap at once and the new page is announced immediately.
        if (animateTransitions && pageContainer.getWidth() != 0) {
            boolean rtl = pageContainer.getLayoutDirection() == 1 && true;
            // Example with a width of 1080: forward in LTR gives +1080, so the new page enters
            // from the right and the old one leaves to -1080. Backward gives -1080, and RTL flips
            // both signs.
            float slideDistance = pageContainer.getWidth() * ((direction ^ (rtl ? 1 : 0)) != 0 ? 1 : RTL_MULTIPLIER);
            incomingPage.setTranslationX(slideDistance);
            // While transitioning is set, goToPage ignores further calls. The overlay is raised
            // above both pages for the duration of the slide.
            transitioning = true;
            overlayView.setVisibility(View.VISIBLE);
            overlayView.bringToFront();
            AnimatorSet animatorSet = new AnimatorSet();
            float[] outValues = {0.0f, -slideDistance};
            Property property = View.TRANSLATION_X;
            ObjectAnimator outAnimator = ObjectAnimator.ofFloat(outgoingPage, property, outValues);
            ObjectAnimator inAnimator = ObjectAnimator.ofFloat(incomingPage, property, new float[]{slideDistance, 0.0f});
            animatorSet.playTogether(outAnimator, inAnimator);
            animatorSet.setDuration(TRANSLATION_DURATION_MS);
            animatorSet.setInterpolator(new PathInterpolator(0.2f, 0.8f, 0.2f, 1.0f));
            animatorSet.addListener(new TranslationAnimationListener(this, outgoingPage));
            animatorSet.start();
        } else {
            outgoingPage.setVisibility(View.GONE);
            announcePage();
        }
    }

    /**
     * Marks every sibling of rootView NO_HIDE_DESCENDANTS (4) so accessibility services see only
     * the wizard. Each view's previous value is saved at the matching index in savedImportance.
     */
    public final void hideOtherViews() {
        ArrayList hiddenViews = this.hiddenViews;
        ViewGroup rootContainer = this.rootContainer;
        for (int i = 0; i < rootContainer.getChildCount(); i++) {
            View child = rootContainer.getChildAt(i);
            // The contains check stops a repeated call from recording the already-changed value as
            // the original.
            if (child != this.rootView && !hiddenViews.contains(child)) {
                hiddenViews.add(child);
                this.savedImportance.add(child.getImportantForAccessibility());
                child.setImportantForAccessibility(4);
            }
        }
    }

    /**
     * Sets the pane title from the page title's text, or from its content description when it is
     * not a TextView. With accessibility on, action 64 (ACTION_ACCESSIBILITY_FOCUS) moves focus to
     * the title.
     */
    public final void announcePage() {
        Context context = this.activity;
        View page = pages[currentPage];
        View title = page.findViewById(R.id.page_title);
        CharSequence paneTitle = title instanceof TextView
                ? ((TextView) title).getText()
                : title.getContentDescription();
        page.setAccessibilityPaneTitle(paneTitle);
        AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService("accessibility");
        if (accessibilityManager != null && accessibilityManager.isEnabled()) {
            title.performAccessibilityAction(64, null);
        }
        // Pages 3, 7 and 8 re-read notification, default-browser and backup state each time they
        // are shown, since these can change while the wizard is open.
        if (currentPage == 3) {
            refreshNotificationRow();
        }
        if (currentPage == 7) {
            refreshDefaultBrowserRow();
        }
        if (currentPage == 8) {
            if (this.statusText != null) {
                // Page 8's text and the next-button label both depend on BackupPrefs.isEnabled().
                int i3 = (BackupPrefs.isEnabled()) ? R.string.bulletin_help_paragraph_2 : R.string.bulletin_finish_paragraph;
                this.statusText.setText(context.getString(i3));
            }
            if (currentPage == 8) {
                updateNavigation();
            }
        }
    }

    /**
     * The accent marks the chosen side: the left label when the address bar is on top, the right
     * one otherwise.
     */
    public final void updateToggleColors(TextView leftLabel, TextView rightLabel) {
        Context context = this.activity;
        int accentColor = context.getColor(R.color.setup_accent);
        int neutralColor = context.getColor(R.color.setup_text_secondary);
        boolean isEnabled = this.draft.addressBarTop;
        leftLabel.setTextColor(isEnabled ? accentColor : neutralColor);
        rightLabel.setTextColor(isEnabled ? neutralColor : accentColor);
    }

    public final void refreshDefaultBrowserRow() {
        View row = this.defaultBrowserRow;
        if (row == null) return;
        Context context = this.activity;
        RoleManager roleManager = context.getSystemService(RoleManager.class);
        // A missing RoleManager counts as not default. When this app is the default browser, the
        // info container is hidden.
        boolean isDefault = (roleManager != null && roleManager.isRoleHeld("android.app.role.BROWSER"));
        TextView subtitleView = row.findViewById(R.id.row_subtitle);
        subtitleView.setText(isDefault ? R.string.bulletin_cta : R.string.bulletin_second_title);
        View infoContainer = row.findViewById(R.id.row_info_container);
        infoContainer.setVisibility(isDefault ? View.GONE : View.VISIBLE);
    }

    /**
     * The switch appears only on API 33 and later, where POST_NOTIFICATIONS is a runtime
     * permission, and only while notifications are off and the permission can still be requested.
     */
    public final void refreshNotificationRow() {
        int i = 0;
        ChromeHostActivity chromeHostActivity = this.activity;
        View row = this.notificationRow;
        if (row == null) return;
        NotificationHelper notificationHelper = NotificationHelper.getInstance(chromeHostActivity);
        boolean areNotificationsEnabled = notificationHelper.manager.areNotificationsEnabled();
        WindowAndroid windowAndroid = chromeHostActivity != null ? chromeHostActivity.windowAndroid : null;
        boolean showSwitch = (Build.VERSION.SDK_INT >= 33 && windowAndroid != null && !NotificationHelper.getInstance(chromeHostActivity).manager.areNotificationsEnabled() && windowAndroid.canRequestPermission("android.permission.POST_NOTIFICATIONS")) ? true : false;
        MaterialSwitch toggle = row.findViewById(R.id.row_toggle);
        TextView infoText = row.findViewById(R.id.row_info_text);
        // The toggle is reset unchecked on every refresh. The switch and info text are never
        // visible together, and the accessibility delegate follows whichever is shown.
        toggle.setChecked(false);
        toggle.setVisibility(showSwitch ? 0 : 8);
        infoText.setText(areNotificationsEnabled ? R.string.notification_permission_granted : R.string.traffic_light_setting_disabled);
        if (showSwitch) i = 8;
        infoText.setVisibility(i);
        TextView subtitle = row.findViewById(R.id.row_subtitle);
        subtitle.setText(showSwitch ? R.string.bulletin_faq_answer_2 : (areNotificationsEnabled ? R.string.bulletin_menu_paragraph_3 : R.string.bulletin_faq_answer_3));
        if (!showSwitch) {
            row.setAccessibilityDelegate(new RowAccessibilityDelegate((byte) 0));
        } else {
            row.setAccessibilityDelegate(new SwitchAccessibilityDelegate(toggle));
        }
    }

    /**
     * Restores accessibility importance by index, so hiddenViews and savedImportance must stay
     * parallel. Neither list is cleared here.
     */
    public final void removeListeners() {
        ArrayList list = this.hiddenViews;
        ViewGroup viewGroup = this.rootContainer;
        viewGroup.getViewTreeObserver().removeOnGlobalLayoutListener(this.globalLayoutListener);
        for (int i = 0; i < list.size(); i++) {
            View view = (View) list.get(i);
            int importance = (Integer) this.savedImportance.get(i);
            view.setImportantForAccessibility(importance);
        }
        PageNavigationCallback navigationCallback = this.stepListener;
        if (navigationCallback != null) {
            navigationCallback.detach();
        }
        this.rootView.getViewTreeObserver().removeOnWindowFocusChangeListener(this.windowFocusListener);
    }

    /**
     * Runs once, guarded by initialized, and announces the first page even when animations are
     * off.
     */
    public final void animateFirstPageIn() {
        Context context = this.activity;
        if (this.initialized) return;
        this.initialized = true;
        announcePage();
        if (!this.animateTransitions) return;
        float density = context.getResources().getDisplayMetrics().density;
        View[] views = getAnimatedViews();
        View firstView = views[0];
        // At density 3 the first view starts 27 px lower at 94% scale and settles over 650 ms.
        firstView.setTranslationY(9.0f * density);
        firstView.setScaleX(0.94f);
        firstView.setScaleY(0.94f);
        firstView.animate()
                .alpha(1.0f)
                .translationY(0.0f)
                .scaleX(1.0f)
                .scaleY(1.0f)
                .setDuration(650)
                .setInterpolator(new PathInterpolator(0.2f, 0.8f, 0.2f, 1.0f))
                .start();

        // The remaining views follow with a staggered delay.
        for (int i = 1; i < 6; i++) {
            View view = views[i];
            view.setTranslationY(6.0f * density);
            view.animate()
                    .alpha(1.0f)
                    .translationY(0.0f)
                    .setStartDelay(i * 70 + 120)
                    .setDuration(550)
                    .setInterpolator(new PathInterpolator(0.2f, 0.8f, 0.2f, 1.0f))
                    .start();
        }
    }

    /**
     * Does nothing while saveDisabled is set. apply() writes asynchronously.
     */
    public final void saveDraft() {
        DraftSettings draft = this.draft;
        if (saveDisabled) {
            return;
        }
        // The security flags are packed as bits 1, 2, 4 and 8, so flags 1 and 4 alone are stored
        // as 5.
        prefs.edit()
                .putLong(PREF_DRAFT_FOR_INSTALL, installTimestamp)
                .putInt(PREF_DRAFT_PAGE, currentPage)
                .putString(PREF_DRAFT_ENGINE, draft.engine)
                .putBoolean(PREF_DRAFT_ENGINE_KNOWN, draft.engineKnown)
                .putBoolean(PREF_DRAFT_AD_BLOCKER, draft.adBlocker)
                .putBoolean(PREF_DRAFT_ADDRESS_BAR_TOP, draft.addressBarTop)
                .putBoolean(PREF_DRAFT_EXT_DOWNLOADS, draft.externalDownloads)
                .putString(PREF_DRAFT_DOWNLOAD_COMPONENT, draft.downloadComponent)
                .putBoolean(PREF_DRAFT_DOWNLOAD_SIGN_IN, draft.downloadSignIn)
                .putBoolean(PREF_DRAFT_BACKGROUND_MEDIA, draft.backgroundMedia)
                .putBoolean(PREF_DRAFT_BACKGROUND_MEDIA_KNOWN, draft.backgroundMediaKnown)
                .putInt(PREF_DRAFT_UPDATES, draft.updates)
                .putBoolean(PREF_DRAFT_MINIMAL_LAYOUT, draft.minimalLayout)
                .putInt(PREF_DRAFT_FIRST_BUTTON, draft.firstButton)
                .putInt(PREF_DRAFT_SECOND_BUTTON, draft.secondButton)
                .putInt(PREF_DRAFT_FOURTH_BUTTON, draft.fourthButton)
                .putBoolean(PREF_DRAFT_BUTTONS_TOUCHED, draft.buttonsTouched)
                .putBoolean(PREF_DRAFT_ADDRESS_SWIPE, draft.addressSwipe)
                .putInt(PREF_DRAFT_BAR_SWIPE, draft.barSwipe)
                .putInt(PREF_DRAFT_SECURITY, (draft.securityFlag1 ? 1 : 0) | (draft.securityFlag2 ? 2 : 0) | (draft.securityFlag4 ? 4 : 0) | (draft.securityFlag8 ? 8 : 0))
                .putInt(PREF_DRAFT_SECURITY_TOUCHED, draft.securityTouched)
                .putInt(PREF_DRAFT_OPEN_LINKS_IN_APPS, draft.openLinksInApps)
                .putBoolean(PREF_DRAFT_CANVAS_BLOCK, draft.canvasBlock)
                .putBoolean(PREF_DRAFT_CANVAS_BLOCK_TOUCHED, draft.canvasBlockTouched)
                .putBoolean(PREF_DRAFT_PAGE_TRANSLATION, draft.pageTranslation)
                .putBoolean(PREF_DRAFT_PAGE_TRANSLATION_TOUCHED, draft.pageTranslationTouched)
                .putBoolean(PREF_DRAFT_MENU_CARD, draft.menuCard)
                .putBoolean(PREF_DRAFT_MENU_CARD_TOUCHED, draft.menuCardTouched)
                .apply();
    }

    /**
     * Stores the bound switch at switchIndex in switches. The index is narrowed to a byte for the
     * listener, so it must fit in -128..127.
     */
    public final void addSwitch(int switchIndex,
                           View container, int iconRes, int titleRes, int descRes, boolean initialValue,
                           Callback callback) {
        View row = container;
        int i = switchIndex;
        PreferenceWriter.bindRowContent(row, iconRes, titleRes, descRes);

        SwitchToggleListener switchToggleListener = new SwitchToggleListener();
        switchToggleListener.controller = this;
        switchToggleListener.callback = callback;
        switchToggleListener.switchIndex = (byte) i;
        this.switches[i] = PreferenceWriter.bindSwitch(row, initialValue, switchToggleListener);
    }

    public final void showChoiceDialog(int titleRes, ArrayList items, int selectedIndex, ChoiceCallback callback) {
        Activity activity = this.activity;
        // No dialog is shown for a finishing or destroyed activity.
        if (activity.isFinishing() || activity.isDestroyed()) return;
        LayoutInflater inflater = LayoutInflater.from(activity);
        View dialogView = inflater.inflate(R.layout.setup_wizard_options, (ViewGroup) null);
        ((TextView) dialogView.findViewById(R.id.dialog_title)).setText(titleRes);
        ViewGroup viewGroup = (LinearLayout) dialogView.findViewById(R.id.dialog_options);
        AlertDialogBuilder builder = new AlertDialogBuilder(activity);
        builder.params.view = dialogView;
        AlertDialog2 dialog = builder.create();
        if (dialog.getWindow() != null) {
            // A transparent window background leaves only the inflated layout's own background
            // visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        for (int i = 0; i < items.size(); i++) {
            View optionView = inflater.inflate(R.layout.setup_wizard_option_item, viewGroup, false);
            ((TextView) optionView.findViewById(R.id.option_text)).setText((CharSequence) items.get(i));
            boolean z = i == selectedIndex;
            View checkmark = optionView.findViewById(R.id.option_checkmark);
            // INVISIBLE rather than GONE keeps every row's text aligned. A selectedIndex outside
            // the list checks no row.
            checkmark.setVisibility(z ? View.VISIBLE : View.INVISIBLE);
            optionView.setAccessibilityDelegate(new ChoiceAccessibilityDelegate(this, z));
            ChoiceClickListener choiceClickListener = new ChoiceClickListener();
            choiceClickListener.dialog = dialog;
            choiceClickListener.callback = callback;
            choiceClickListener.position = i;
            // Each listener carries the dialog and its row position, so the callback knows which
            // item was chosen.
            optionView.setOnClickListener(choiceClickListener);
            viewGroup.addView(optionView);
        }
        dialog.show();
    }

    /**
     * On page 2, dots 0 to 2 are active and the description receives 3 and 10. The indicator and
     * back button are INVISIBLE on page 0 so the layout keeps its space.
     */
    public final void updateNavigation() {
        Button authButton = this.nextButton;
        LinearLayout authButtonContainer = this.pageIndicator;
        authButtonContainer.setVisibility(this.currentPage == 0 ? 4 : 0);
        for (int i = 0; i < authButtonContainer.getChildCount(); i++) {
            authButtonContainer.getChildAt(i).setBackgroundResource(i <= this.currentPage ? R.drawable.indicator_active : R.drawable.indicator_inactive);
        }
        authButtonContainer.setContentDescription(this.activity.getString(R.string.setup_wizard_support_back_up, Integer.valueOf(this.currentPage + 1), Integer.valueOf(TOTAL_PAGES)));
        this.backButton.setVisibility(this.currentPage == 0 ? 4 : 0);
        // The next button is gone on the last page (9), and the start button appears only on page
        // 0.
        authButton.setVisibility(this.currentPage == TOTAL_PAGES - 1 ? 8 : 0);
        this.startButton.setVisibility(this.currentPage == 0 ? 0 : 8);
        int id;
        if (this.currentPage == 0) id = R.string.bulletin_onboarding;
        else if (this.currentPage == 8 && !BackupPrefs.isEnabled()) id = R.string.bulletin_footer;
        else id = R.string.bulletin_subtitle;
        authButton.setText(id);
        // Back handling is enabled everywhere except page 0.
        PageNavigationCallback navigationCallback = this.stepListener;
        if (navigationCallback != null) {
            navigationCallback.setCanGoBack(this.currentPage != 0);
        }
    }

    /**
     * Rebinds the toolbar preview from the draft's button choices, then shows or hides the toolbar
     * option rows.
     */
    public final void updateOptionsVisibility() {
        DraftSettings draft = this.draft;
        View selector = this.selectorRow;
        if (selector != null) {
            BrowserSettingsCallback settingsCallback = new BrowserSettingsCallback((byte) 23);
            settingsCallback.owner = this;
            CardAnimator.bind(selector, draft.firstButton, draft.secondButton, draft.fourthButton, draft.minimalLayout, settingsCallback, 0, null, null);
        }
        View container = this.optionsContainer;
        if (container != null) {
            int visibility = draft.minimalLayout ? 8 : 0;
            for (int id : new int[]{R.id.toolbar_fourth_button, R.id.toolbar_fourth_row, R.id.toolbar_second_button, R.id.toolbar_second_row, R.id.toolbar_first_button, R.id.toolbar_first_row, R.id.toolbar_address_bar, R.id.toolbar_address_bar_row}) {
                View view = container.findViewById(id);
                if (view != null) view.setVisibility(visibility);
            }
            View toolbarRow = container.findViewById(R.id.toolbar_fourth_row);
            if (toolbarRow != null) {
                TextView title = (TextView) toolbarRow.findViewById(R.id.row_subtitle);
                title.setText(draft.minimalLayout ? R.string.toolbar_off : R.string.toolbar_on);
            }
            // Runs after the hide loop: minimal layout hides all eight views, then shows the
            // fourth and first entries again.
            if (draft.minimalLayout) {
                for (int id : new int[]{R.id.toolbar_fourth_button, R.id.toolbar_fourth_row, R.id.toolbar_first_button, R.id.toolbar_first_row}) {
                    View view = container.findViewById(id);
                    if (view != null) view.setVisibility(0);
                }
            }
        }
    }

    /**
     * Order is fixed: index 0 gets the lead animation and indexes 1 to 5 are staggered.
     */
    public final View[] getAnimatedViews() {
        View firstPage = this.pages[0];
        View headerTitle = firstPage.findViewById(R.id.header_title);
        View pageTitle = firstPage.findViewById(R.id.page_title);
        View paragraph1 = firstPage.findViewById(R.id.header_paragraph_1);
        View paragraph2 = firstPage.findViewById(R.id.header_paragraph_2);
        View nextButton = this.nextButton;
        View startButton = this.startButton;
        View[] allViews = {headerTitle, pageTitle, paragraph1, paragraph2, nextButton, startButton};
        return allViews;
    }
}
