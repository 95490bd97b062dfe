/*
 * Runs a ten-page setup wizard over the activity's content view and keeps the user's choices in an
 * OnboardingSettings draft. show builds it in order: it loads the stored settings, overlays a
 * draft saved for the same install, inflates the layout, builds the pages, wires the listeners and
 * only then adds the root view. Row callbacks change the draft, and goToPage and the switch
 * lambdas persist it through saveDraft, which restoreDraft mirrors key for key. hideOtherViews
 * hides sibling views from accessibility and removeListeners restores them and unregisters what
 * show registered.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.role.RoleManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.Property;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.animation.PathInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationManagerCompat;

import com.google.android.material.materialswitch.MaterialSwitch;

import java.util.ArrayList;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.bare.settings.BareToolbarSettingsFragment;
import org.chromium.ui.base.WindowAndroid;

public final class SetupWizardController {

    /**
     * Keys for the draft in prefs. saveDraft and restoreDraft must use the same key for each
     * value; a renamed key makes restoreDraft fall back to the loaded setting for that value.
     */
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
    /**
     * Holds the four security flags packed as bits 1, 2, 4 and 8; for example, the first and third
     * flags on give 5.
     */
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
     * Sizes pages and the indicator dots and bounds goToPage. buildPages must fill every index
     * from 0 to TOTAL_PAGES - 1, because show reads each one.
     */
    private static final int TOTAL_PAGES = 10;
    private static final long TRANSLATION_DURATION_MS = 380;
    /**
     * Sign of the slide distance when moving backward in a left-to-right layout or forward in a
     * right-to-left one.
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
    /**
     * hiddenViews and savedImportance are parallel lists: entry i of savedImportance is the
     * accessibility importance that entry i of hiddenViews had before hideOtherViews changed it.
     */
    public ArrayList hiddenViews;
    public ArrayList savedImportance;
    public GlobalLayoutListener globalLayoutListener;
    public WindowFocusListener windowFocusListener;
    public PageNavigationCallback stepListener;

    /**
     * Index of the shown page, 0 to 9; only goToPage and restoreDraft change it.
     */
    public int currentPage;
    /**
     * Set while a slide animation runs; goToPage ignores requests until it is cleared.
     */
    public boolean transitioning;
    /**
     * When set, goToPage and saveDraft do nothing, so the stored draft stays as last written.
     */
    public boolean      saveDisabled;
    public boolean      dismissed;
    public MaterialSwitch primarySwitch;
    public MaterialSwitch alternateSwitch;
    public MaterialSwitch secondarySwitch;
    /**
     * The four security rows' switches, indexed as in addSwitch.
     */
    public MaterialSwitch[] switches;
    /**
     * The package's first install time, or 0 when its info can't be read; it is saved with the
     * draft to tie the draft to this install.
     */
    public long installTimestamp;
    public OnboardingSettings draft;
    public View      selectorRow;
    public View      optionsContainer;
    public TextView    headerText;
    public TextView    summaryText;
    public TextView    captionText;
    public String defaultEngineName;
    public View   defaultBrowserRow;
    public View   notificationRow;
    public TextView  footerText;
    /**
     * Copied from ValueAnimator.areAnimatorsEnabled in show. When false, pages swap instantly and
     * the first page's views are not faded in.
     */
    public boolean     animateTransitions;
    /**
     * Makes animateFirstPageIn run only once.
     */
    public boolean     initialized;
    public TextView    statusText;
    public View        helpRow;
    public View        extraRow;

    /**
     * Shows str in the row's info text, makes the row clickable and focusable, and hands the
     * callback and that text view to the click listener. The text view is returned so a caller can
     * change it later, as buildPages does for the search engine row.
     */
    public static TextView bindRow(View view, String str, Callback callback) {
        TextView textView = (TextView) view.findViewById(R.id.row_info_text);
        textView.setText(str);
        textView.setVisibility(View.VISIBLE);
        view.setClickable(true);
        view.setFocusable(true);
        RowClickListener rowClickListener = new RowClickListener((byte) 1);
        rowClickListener.callback = callback;
        rowClickListener.textView = textView;
        view.setOnClickListener(rowClickListener);
        view.setAccessibilityDelegate(new RowAccessibilityDelegate((byte) 2));
        return textView;
    }

    /**
     * Only indices 1 to 3 have their own titles; every other index, 0 included, gets the welcome
     * title.
     */
    public final String getTitleForPage(int pageIndex) {
        if (pageIndex == 1) return activity.getString(R.string.bulletin_protection_title);
        if (pageIndex == 2) return activity.getString(R.string.bulletin_downloads_title);
        if (pageIndex == 3) return activity.getString(R.string.bulletin_updates_title);
        return activity.getString(R.string.bulletin_welcome_title);
    }

    public final String getLabel(int toolbarId) {
        return activity.getString(ToolbarIconResolver.getLabel(toolbarId));
    }

    /**
     * Slot 0 reads firstButton, slot 1 reads secondButton and any other value reads fourthButton;
     * the same rule picks the dialog title. The picker state carries the id table and the slot
     * into the dialog's callback.
     */
    public final void showBrowserPicker(int slot) {
        ArrayList labels = new ArrayList();
        OnboardingSettings draft = this.draft;
        int currentId = slot == 0 ? draft.firstButton : slot == 1 ? draft.secondButton : draft.fourthButton;
        int[] appIds = IdTable.values;
        int index = 0;
        // Reads exactly 12 ids, so IdTable.values needs at least 12 entries. If the current id is not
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
     * Returns the disabled text when external downloads are off. Otherwise downloadComponent is
     * read as a flattened component name, and a component that resolves to an installed activity
     * with a non-empty label gives that label. An unparsable name, a missing package or an empty
     * label all give the fallback string.
     */
    public final String getDefaultAppName() {
        Context context = this.activity;
        OnboardingSettings draft = this.draft;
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
     * Rounds to the nearest pixel: 8 dp at density 2.75 is 22 px.
     */
    public final int dpToPx(int dp) {
        Resources res = this.activity.getResources();
        return Math.round(dp * res.getDisplayMetrics().density);
    }

    /**
     * Ignored while a slide runs, while saving is disabled, for an index outside 0 to 9, or for
     * the current page. currentPage changes before saveDraft so the stored page is the target. The
     * incoming page is made visible before either path, so it is drawn during the slide.
     */
    public final void goToPage(int targetPage) {
        if (transitioning) return;
        if (saveDisabled) return;
        if (targetPage < 0 || targetPage >= TOTAL_PAGES) return;
        if (targetPage == currentPage) return;
        final View outgoingPage = pages[currentPage];
        final View incomingPage = pages[targetPage];
        final int direction = targetPage > currentPage ? 1 : 0;

        currentPage = targetPage;
        saveDraft();
        updateNavigation();
        incomingPage.setVisibility(View.VISIBLE);

        // A container width of 0, as before the first layout, leaves nothing to slide across, so
        // the swap is instant.
        if (animateTransitions && pageContainer.getWidth() != 0) {
            boolean rtl = pageContainer.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            // Moving forward in left-to-right gives +width, so the new page enters from the right,
            // and moving backward gives -width; right-to-left flips the sign. Example: at width
            // 1080 moving forward in left-to-right, the incoming page moves from 1080 to 0 and the
            // outgoing page from 0 to -1080.
            float slideDistance = pageContainer.getWidth() * ((direction ^ (rtl ? 1 : 0)) != 0 ? 1 : RTL_MULTIPLIER);
            incomingPage.setTranslationX(slideDistance);
            transitioning = true;
            // The overlay is shown and raised above both pages before the slide starts.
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
            // Without animation, the outgoing page is hidden at once and the new page is announced
            // immediately.
            outgoingPage.setVisibility(View.GONE);
            announcePage();
        }
    }

    /**
     * Hides every sibling of the wizard's root in the content view from accessibility services,
     * descendants included. A view already in hiddenViews is skipped, so repeated calls never
     * overwrite its first saved importance, and removeListeners can restore the values by index.
     */
    public final void hideOtherViews() {
        ArrayList hiddenViews = this.hiddenViews;
        ViewGroup rootContainer = this.rootContainer;
        for (int i = 0; i < rootContainer.getChildCount(); i++) {
            View child = rootContainer.getChildAt(i);
            if (child != this.rootView && !hiddenViews.contains(child)) {
                hiddenViews.add(child);
                this.savedImportance.add(child.getImportantForAccessibility());
                child.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
            }
        }
    }

    /**
     * Sets the page's accessibility pane title from its page_title view, using its text or, if it
     * is not a TextView, its content description. Accessibility focus moves to the title when a
     * service is on. Pages 3, 7 and 8 then refresh content that depends on the current permission,
     * role or backup state.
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
            title.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
        }
        if (currentPage == 3) {
            refreshNotificationRow();
        }
        if (currentPage == 7) {
            refreshDefaultBrowserRow();
        }
        if (currentPage == 8) {
            if (this.statusText != null) {
                // Backup enabled selects the second help paragraph, otherwise the finish
                // paragraph; updateNavigation uses the same test for the Next label.
                int textRes = (BackupPrefs.isEnabled()) ? R.string.bulletin_help_paragraph_2 : R.string.bulletin_finish_paragraph;
                this.statusText.setText(context.getString(textRes));
            }
            if (currentPage == 8) {
                updateNavigation();
            }
        }
    }

    /**
     * With addressBarTop set, the left label gets the accent colour and the right label the
     * neutral one; when it is cleared they swap.
     */
    public final void updateToggleColors(TextView leftLabel, TextView rightLabel) {
        Context context = this.activity;
        int accentColor = context.getColor(R.color.setup_accent);
        int neutralColor = context.getColor(R.color.setup_text_secondary);
        boolean isEnabled = this.draft.addressBarTop;
        leftLabel.setTextColor(isEnabled ? accentColor : neutralColor);
        rightLabel.setTextColor(isEnabled ? neutralColor : accentColor);
    }

    /**
     * Does nothing until buildPages has created the row. When the browser role is held, the
     * subtitle changes and the info text with the choose prompt is hidden; otherwise that text is
     * shown.
     */
    public final void refreshDefaultBrowserRow() {
        View row = this.defaultBrowserRow;
        if (row == null) return;
        Context context = this.activity;
        RoleManager roleManager = context.getSystemService(RoleManager.class);
        boolean isDefault = (roleManager != null && roleManager.isRoleHeld("android.app.role.BROWSER"));
        TextView subtitleView = row.findViewById(R.id.row_subtitle);
        subtitleView.setText(isDefault ? R.string.bulletin_cta : R.string.bulletin_second_title);
        View infoContainer = row.findViewById(R.id.row_info_container);
        infoContainer.setVisibility(isDefault ? View.GONE : View.VISIBLE);
    }

    /**
     * The permission switch shows only on SDK 33 and up, with a window, notifications off and the
     * permission still requestable; then the info text hides and the accessibility delegate wraps
     * the switch. Otherwise the info text states whether notifications are on. Every refresh
     * resets the switch to unchecked.
     */
    public final void refreshNotificationRow() {
        int infoVisibility = View.VISIBLE;
        ChromeTabbedActivity chromeHostActivity = this.activity;
        View row = this.notificationRow;
        if (row == null) return;
        boolean areNotificationsEnabled = NotificationManagerCompat.from(chromeHostActivity).areNotificationsEnabled();
        WindowAndroid windowAndroid = chromeHostActivity != null ? chromeHostActivity.windowAndroid : null;
        boolean showSwitch = (Build.VERSION.SDK_INT >= 33 && windowAndroid != null && !NotificationManagerCompat.from(chromeHostActivity).areNotificationsEnabled() && windowAndroid.canRequestPermission("android.permission.POST_NOTIFICATIONS")) ? true : false;
        MaterialSwitch toggle = row.findViewById(R.id.row_toggle);
        TextView infoText = row.findViewById(R.id.row_info_text);
        toggle.setChecked(false);
        toggle.setVisibility(showSwitch ? View.VISIBLE : View.GONE);
        infoText.setText(areNotificationsEnabled ? R.string.notification_permission_granted : R.string.traffic_light_setting_disabled);
        if (showSwitch) infoVisibility = View.GONE;
        infoText.setVisibility(infoVisibility);
        TextView subtitle = row.findViewById(R.id.row_subtitle);
        subtitle.setText(showSwitch ? R.string.bulletin_faq_answer_2 : (areNotificationsEnabled ? R.string.bulletin_menu_paragraph_3 : R.string.bulletin_faq_answer_3));
        if (!showSwitch) {
            row.setAccessibilityDelegate(new RowAccessibilityDelegate((byte) 0));
        } else {
            row.setAccessibilityDelegate(new SwitchRowAccessibilityDelegate(toggle));
        }
    }

    /**
     * Undoes what show and hideOtherViews set up: the layout listener, the hidden views'
     * accessibility importance restored by matching index, the back-press callback and the window
     * focus listener.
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
     * Runs once. show sets these views to alpha 0 only when animations are on, so returning early
     * when they are off leaves the views visible.
     */
    public final void animateFirstPageIn() {
        Context context = this.activity;
        if (this.initialized) return;
        this.initialized = true;
        announcePage();
        if (!this.animateTransitions) return;
        float density = context.getResources().getDisplayMetrics().density;
        View[] views = getAnimatedViews();
        // The header title rises from 9 dp below while scaling up from 94%, over 650 ms.
        View firstView = views[0];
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
            // The delays are i × 70 + 120 ms, which gives 190, 260, 330, 400 and 470 ms for views
            // 1 to 5.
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
     * Writes the page and every draft choice with apply, so the write does not block the caller.
     * The install time is stored with it so that show restores a draft only for the same install.
     */
    public final void saveDraft() {
        OnboardingSettings draft = this.draft;
        if (saveDisabled) {
            return;
        }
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
     * switchIndex picks the slot in switches and goes to the listener as a byte; it must be 0 to 3
     * to fit the array sized in show.
     */
    public final void addSwitch(int switchIndex,
                           View container, int iconRes, int titleRes, int descRes, boolean initialValue,
                           Callback callback) {
        BareSettings.bindRow(container, iconRes, titleRes, descRes);

        SwitchToggleListener switchToggleListener = new SwitchToggleListener();
        switchToggleListener.controller = this;
        switchToggleListener.callback = callback;
        switchToggleListener.switchIndex = (byte) switchIndex;
        this.switches[switchIndex] = BareSettings.bindSwitch(container, initialValue, switchToggleListener);
    }

    /**
     * Returns without a dialog once the activity is finishing or destroyed. Each option shows a
     * checkmark only at selectedIndex, so an index outside the list checks none. A click hands the
     * dialog, the callback and the option's position to the listener.
     */
    public final void showChoiceDialog(int titleRes, ArrayList items, int selectedIndex, ChoiceCallback callback) {
        Activity activity = this.activity;
        if (activity.isFinishing() || activity.isDestroyed()) return;
        LayoutInflater inflater = LayoutInflater.from(activity);
        View dialogView = inflater.inflate(R.layout.setup_wizard_options, (ViewGroup) null);
        ((TextView) dialogView.findViewById(R.id.dialog_title)).setText(titleRes);
        ViewGroup viewGroup = (LinearLayout) dialogView.findViewById(R.id.dialog_options);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        if (dialog.getWindow() != null) {
            // A transparent window background leaves the inflated layout's own background visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        for (int i = 0; i < items.size(); i++) {
            View optionView = inflater.inflate(R.layout.setup_wizard_option_item, viewGroup, false);
            ((TextView) optionView.findViewById(R.id.option_text)).setText((CharSequence) items.get(i));
            boolean selected = i == selectedIndex;
            View checkmark = optionView.findViewById(R.id.option_checkmark);
            // INVISIBLE rather than GONE keeps the checkmark's space, so unchecked rows line up
            // with the checked one.
            checkmark.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
            optionView.setAccessibilityDelegate(new ChoiceAccessibilityDelegate(this, selected));
            ChoiceClickListener choiceClickListener = new ChoiceClickListener();
            choiceClickListener.dialog = dialog;
            choiceClickListener.callback = callback;
            choiceClickListener.position = i;
            optionView.setOnClickListener(choiceClickListener);
            viewGroup.addView(optionView);
        }
        dialog.show();
    }

    /**
     * Dots up to and including the current page are active; on page 3, dots 0 to 3 are active and
     * the description gets 4 and 10. The indicator and Back are hidden on page 0, Start shows only
     * there, and Next disappears on the last page.
     */
    public final void updateNavigation() {
        pageIndicator.setVisibility(this.currentPage == 0 ? View.INVISIBLE : View.VISIBLE);
        for (int i = 0; i < pageIndicator.getChildCount(); i++) {
            pageIndicator.getChildAt(i).setBackgroundResource(i <= this.currentPage ? R.drawable.indicator_active : R.drawable.indicator_inactive);
        }
        pageIndicator.setContentDescription(this.activity.getString(R.string.setup_wizard_support_back_up, Integer.valueOf(this.currentPage + 1), Integer.valueOf(TOTAL_PAGES)));
        this.backButton.setVisibility(this.currentPage == 0 ? View.INVISIBLE : View.VISIBLE);
        nextButton.setVisibility(this.currentPage == TOTAL_PAGES - 1 ? View.GONE : View.VISIBLE);
        this.startButton.setVisibility(this.currentPage == 0 ? View.VISIBLE : View.GONE);
        int id;
        // Next reads differently on page 0 and on page 8 while backup is off.
        if (this.currentPage == 0) id = R.string.bulletin_onboarding;
        else if (this.currentPage == 8 && !BackupPrefs.isEnabled()) id = R.string.bulletin_footer;
        else id = R.string.bulletin_subtitle;
        nextButton.setText(id);
        PageNavigationCallback navigationCallback = this.stepListener;
        if (navigationCallback != null) {
            // Back-press handling is enabled on every page but the first.
            navigationCallback.setCanGoBack(this.currentPage != 0);
        }
    }

    /**
     * Refreshes the toolbar preview with the draft's three buttons and layout, then the toolbar
     * page's rows, skipping views that are not found. In the minimal layout all eight slot and
     * address bar views are hidden first and the first and fourth are shown again, so only the
     * second slot and the address bar stay hidden.
     */
    public final void updateOptionsVisibility() {
        OnboardingSettings draft = this.draft;
        View selector = this.selectorRow;
        if (selector != null) {
            BrowserSettingsCallback settingsCallback = new BrowserSettingsCallback((byte) 23);
            settingsCallback.host = this;
            CardAnimator.setup(selector, draft.firstButton, draft.secondButton, draft.fourthButton, draft.minimalLayout, settingsCallback, 0, null, null);
        }
        View container = this.optionsContainer;
        if (container != null) {
            int visibility = draft.minimalLayout ? View.GONE : View.VISIBLE;
            for (int id : new int[]{R.id.toolbar_fourth_button, R.id.toolbar_fourth_row, R.id.toolbar_second_button, R.id.toolbar_second_row, R.id.toolbar_first_button, R.id.toolbar_first_row, R.id.toolbar_address_bar, R.id.toolbar_address_bar_row}) {
                View view = container.findViewById(id);
                if (view != null) view.setVisibility(visibility);
            }
            View toolbarRow = container.findViewById(R.id.toolbar_minimal_row);
            if (toolbarRow != null) {
                TextView title = (TextView) toolbarRow.findViewById(R.id.row_subtitle);
                title.setText(draft.minimalLayout ? R.string.toolbar_off : R.string.toolbar_on);
            }
            if (draft.minimalLayout) {
                for (int id : new int[]{R.id.toolbar_fourth_button, R.id.toolbar_fourth_row, R.id.toolbar_first_button, R.id.toolbar_first_row}) {
                    View view = container.findViewById(id);
                    if (view != null) view.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Index 0 must stay the header title, which animateFirstPageIn animates on its own; the other
     * five get the staggered fade, so the array needs six entries.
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

    // The wizard's state beside the pages, as its listeners read it: the finish under way, the
    // browser role asked for once, the app's version, the search engine row's text, and the
    // backup's state (its page offers the setup, none runs from the wizard, one is set up).
    public boolean finishing;
    public boolean roleRequested;
    public String version;
    public TextView searchEngineView;
    public boolean backupAvailable;
    public boolean backupRunning;
    public boolean backupConfigured;

    /** The label of what a swipe across the bottom bar does (BareToolbarTypePrefs). */
    public final String choiceLabel(int swipeType) {
        return activity.getString(BareToolbarSettingsFragment.getToolbarTitleResId(swipeType));
    }

    /**
     * Shows the wizard over the launcher's content. It starts from the stored settings, or from
     * the draft kept for this install: its choices and its page.
     */
    public static SetupWizardController show(ChromeTabbedActivity activity, SharedPreferences prefs) {
        SetupWizardController c = new SetupWizardController();
        c.activity = activity;
        c.prefs = prefs;
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            c.installTimestamp = info.firstInstallTime;
            c.version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Not an installed package: no version, and install time 0.
        }
        // The stored settings load first, and restoreDraft overwrites them only when the saved
        // install time equals this one. A missing key reads as -1, which no install time of 0 or
        // more matches.
        c.draft = BareSettings.loadSettings(false);
        if (prefs.getLong(PREF_DRAFT_FOR_INSTALL, -1) == c.installTimestamp) c.restoreDraft();
        c.animateTransitions = ValueAnimator.areAnimatorsEnabled();
        c.hiddenViews = new ArrayList();
        c.savedImportance = new ArrayList();
        // pages and switches must exist before buildPages, which fills both.
        c.pages = new View[TOTAL_PAGES];
        c.switches = new MaterialSwitch[4];
        c.backupAvailable = true;
        c.backupConfigured = BackupPrefs.isEnabled();
        c.rootContainer = activity.findViewById(android.R.id.content);
        // Inflated without attaching; the root joins the content view only after the pages and
        // listeners are in place.
        View root = LayoutInflater.from(activity).inflate(R.layout.setup_wizard, c.rootContainer, false);
        c.rootView = root;
        c.pageContainer = root.findViewById(R.id.setup_wizard_pages);
        c.pageIndicator = root.findViewById(R.id.setup_wizard_indicator);
        c.backButton = root.findViewById(R.id.setup_wizard_back);
        c.nextButton = root.findViewById(R.id.setup_wizard_next);
        c.startButton = root.findViewById(R.id.setup_wizard_start);
        c.overlayView = root.findViewById(R.id.setup_wizard_overlay);
        c.footerText = root.findViewById(R.id.setup_wizard_footer);
        // Dots are 8 dp square with half that as a margin on each side; at density 3 that is 24 px
        // dots with 12 px margins.
        int dot = c.dpToPx(8);
        for (int i = 0; i < TOTAL_PAGES; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dot, dot);
            params.setMarginStart(dot / 2);
            params.setMarginEnd(dot / 2);
            c.pageIndicator.addView(new View(activity), params);
        }
        c.buildPages();
        // Only the restored page starts visible; the rest are GONE.
        for (int i = 0; i < TOTAL_PAGES; i++) {
            c.pages[i].setVisibility(i == c.currentPage ? View.VISIBLE : View.GONE);
        }
        c.backButton.setOnClickListener(c.flyout(0));
        c.nextButton.setOnClickListener(c.flyout(1));
        c.startButton.setOnClickListener(c.flyout(2));
        // animateFirstPageIn fades these in.
        if (c.animateTransitions) {
            for (View view : c.getAnimatedViews()) view.setAlpha(0f);
        }
        c.globalLayoutListener = new GlobalLayoutListener(c);
        c.rootContainer.getViewTreeObserver().addOnGlobalLayoutListener(c.globalLayoutListener);
        c.windowFocusListener = new WindowFocusListener(c);
        root.getViewTreeObserver().addOnWindowFocusChangeListener(c.windowFocusListener);
        c.stepListener = new PageNavigationCallback(c);
        // Registered with the activity as the lifecycle owner.
        activity.getOnBackPressedDispatcher().addCallback(activity, c.stepListener);
        c.rootContainer.addView(root);
        // Sets the buttons and indicator for the restored page, and the toolbar rows for the
        // draft's layout.
        c.updateNavigation();
        c.updateOptionsVisibility();
        return c;
    }

    /** Reads back what saveDraft kept: the page and every choice. */
    public final void restoreDraft() {
        SharedPreferences p = prefs;
        OnboardingSettings d = draft;
        // saveDraft stores only pages that goToPage accepted, so the value is 0 to 9. It is read
        // here, before show's visibility loop, so the right page starts visible.
        currentPage = p.getInt(PREF_DRAFT_PAGE, 0);
        d.engine = p.getString(PREF_DRAFT_ENGINE, d.engine);
        d.engineKnown = p.getBoolean(PREF_DRAFT_ENGINE_KNOWN, d.engineKnown);
        d.adBlocker = p.getBoolean(PREF_DRAFT_AD_BLOCKER, d.adBlocker);
        d.addressBarTop = p.getBoolean(PREF_DRAFT_ADDRESS_BAR_TOP, d.addressBarTop);
        d.externalDownloads = p.getBoolean(PREF_DRAFT_EXT_DOWNLOADS, d.externalDownloads);
        d.downloadComponent = p.getString(PREF_DRAFT_DOWNLOAD_COMPONENT, d.downloadComponent);
        d.downloadSignIn = p.getBoolean(PREF_DRAFT_DOWNLOAD_SIGN_IN, d.downloadSignIn);
        d.backgroundMedia = p.getBoolean(PREF_DRAFT_BACKGROUND_MEDIA, d.backgroundMedia);
        d.backgroundMediaKnown = p.getBoolean(PREF_DRAFT_BACKGROUND_MEDIA_KNOWN, d.backgroundMediaKnown);
        d.updates = p.getInt(PREF_DRAFT_UPDATES, d.updates);
        d.minimalLayout = p.getBoolean(PREF_DRAFT_MINIMAL_LAYOUT, d.minimalLayout);
        d.firstButton = p.getInt(PREF_DRAFT_FIRST_BUTTON, d.firstButton);
        d.secondButton = p.getInt(PREF_DRAFT_SECOND_BUTTON, d.secondButton);
        d.fourthButton = p.getInt(PREF_DRAFT_FOURTH_BUTTON, d.fourthButton);
        d.buttonsTouched = p.getBoolean(PREF_DRAFT_BUTTONS_TOUCHED, d.buttonsTouched);
        d.addressSwipe = p.getBoolean(PREF_DRAFT_ADDRESS_SWIPE, d.addressSwipe);
        d.barSwipe = p.getInt(PREF_DRAFT_BAR_SWIPE, d.barSwipe);
        // When its key is missing, the security bits, their touched count and the three touched
        // flags default to off rather than to the loaded settings. Example: a stored 6 turns on
        // the second and third flags.
        int security = p.getInt(PREF_DRAFT_SECURITY, 0);
        d.securityFlag1 = (security & 1) != 0;
        d.securityFlag2 = (security & 2) != 0;
        d.securityFlag4 = (security & 4) != 0;
        d.securityFlag8 = (security & 8) != 0;
        d.securityTouched = p.getInt(PREF_DRAFT_SECURITY_TOUCHED, 0);
        d.openLinksInApps = p.getInt(PREF_DRAFT_OPEN_LINKS_IN_APPS, d.openLinksInApps);
        d.canvasBlock = p.getBoolean(PREF_DRAFT_CANVAS_BLOCK, d.canvasBlock);
        d.canvasBlockTouched = p.getBoolean(PREF_DRAFT_CANVAS_BLOCK_TOUCHED, false);
        d.pageTranslation = p.getBoolean(PREF_DRAFT_PAGE_TRANSLATION, d.pageTranslation);
        d.pageTranslationTouched = p.getBoolean(PREF_DRAFT_PAGE_TRANSLATION_TOUCHED, false);
        d.menuCard = p.getBoolean(PREF_DRAFT_MENU_CARD, d.menuCard);
        d.menuCardTouched = p.getBoolean(PREF_DRAFT_MENU_CARD_TOUCHED, false);
    }

    /** Builds the ten pages, each row bound to its choice in the draft. */
    public final void buildPages() {
        OnboardingSettings d = draft;
        // Page 0 has its header inserted above the page title at index 0, and its two paragraphs
        // carry the ids that getAnimatedViews looks up.
        LinearLayout page = newPage(0, getTitleForPage(0));
        TextView header = text(R.string.setup_welcome_header, 28);
        header.setId(R.id.header_title);
        page.addView(header, 0);
        addText(page, R.string.setup_welcome_paragraph_1, 16, R.id.header_paragraph_1);
        addText(page, R.string.setup_welcome_paragraph_2, 16, R.id.header_paragraph_2);

        page = newPage(1, getTitleForPage(1));
        // The search engine text starts empty and its view is kept in searchEngineView. The
        // deferred callback is queued through BareSettings.withProfile, with its code chosen by
        // engineKnown.
        searchEngineView = bindRow(addRow(page, R.drawable.bare_item_search, R.string.search_engine_title, R.string.setup_search_engine_summary), "", callback(1));
        DeferredTask engineTask = new DeferredTask((byte) 2);
        engineTask.task = callback(d.engineKnown ? 13 : 15);
        BareSettings.withProfile(engineTask);
        int[] titles = {R.string.bare_sec_https_title, R.string.bare_sec_cookies_title, R.string.bare_sec_webrtc_title, R.string.bare_sec_hardened_title};
        int[] summaries = {R.string.setup_https_only_summary, R.string.setup_cookies_summary, R.string.setup_webrtc_summary, R.string.setup_hardened_summary};
        boolean[] security = {d.securityFlag1, d.securityFlag2, d.securityFlag4, d.securityFlag8};
        // Four security switches, one for each flag in the draft's order, with callback codes 17
        // to 20 and switch indices 0 to 3.
        for (int i = 0; i < 4; i++) {
            View row = LayoutInflater.from(activity).inflate(R.layout.setup_wizard_row, page, false);
            page.addView(row);
            addSwitch(i, row, R.drawable.gm_enhanced_protection, titles[i], summaries[i], security[i], callback(17 + i));
        }
        BareSettings.withProfile(callback(21));
        primarySwitch = BareSettings.bindSwitch(addRow(page, R.drawable.gm_enhanced_protection, R.string.setup_ad_blocker, R.string.setup_ad_blocker_summary), d.adBlocker, callback(2));
        // The canvas switch records its value and that it was touched, then saves at once.
        BareSettings.bindSwitch(addRow(page, R.drawable.gm_enhanced_protection, R.string.bare_sec_canvas_title, R.string.setup_canvas_summary), d.canvasBlock, checked -> {
            draft.canvasBlock = (Boolean) checked;
            draft.canvasBlockTouched = true;
            saveDraft();
        });

        page = newPage(2, getTitleForPage(2));
        // The downloads row shows the result of getDefaultAppName at build time.
        bindRow(addRow(page, R.drawable.bare_item_share, R.string.setup_downloads_title, R.string.setup_downloads_summary), getDefaultAppName(), callback(10));
        secondarySwitch = BareSettings.bindSwitch(addRow(page, R.drawable.ic_account_circle_check, R.string.setup_download_sign_in, R.string.setup_download_sign_in_summary), d.downloadSignIn, callback(11));
        bindRow(addRow(page, R.drawable.ic_desktop_windows, R.string.open_links_in_apps_title, 0), ChoiceCallback.label(this, 0, d.openLinksInApps), callback(0));

        page = newPage(3, getTitleForPage(3));
        // A click offers the three update values 0 to 2 with their labels and preselects the
        // draft's current value.
        bindRow(addRow(page, R.drawable.bare_item_reload, R.string.bare_update_title, R.string.setup_updates_summary), ChoiceCallback.label(this, 2, d.updates), view -> {
            ArrayList labels = new ArrayList();
            for (int value = 0; value < 3; value++) labels.add(ChoiceCallback.label(this, 2, value));
            ChoiceCallback choice = new ChoiceCallback((byte) 2);
            choice.host = this;
            choice.values = new int[] {0, 1, 2};
            choice.view = (TextView) view;
            showChoiceDialog(R.string.bare_update_title, labels, draft.updates, choice);
        });
        // The notification row gets its own click action and is refreshed at once to match the
        // current permission state.
        notificationRow = addRow(page, R.drawable.ic_help_and_feedback, R.string.notifications_title, 0);
        notificationRow.setOnClickListener(flyout(4));
        refreshNotificationRow();

        page = newPage(4, activity.getString(R.string.setup_toolbar_title));
        // optionsContainer is this page; updateOptionsVisibility and showSlotChoices search it by
        // id.
        optionsContainer = page;
        View minimalRow = addRow(page, R.drawable.bare_item_menu, R.string.bare_toolbar_minimal, 0);
        minimalRow.setId(R.id.toolbar_minimal_row);
        BareSettings.bindSwitch(minimalRow, d.minimalLayout, callback(3));
        selectorRow = LayoutInflater.from(activity).inflate(R.layout.bare_preview_layout, page, false);
        page.addView(selectorRow);
        // The rows of the slots 0, 1 and 3 (their icons are the toolbar_*_button views), then the
        // address bar's place; the minimal layout keeps only the first and fourth.
        int[] slotTitles = {R.string.bulletin_first, R.string.bulletin_second, R.string.bulletin_fourth};
        int[] slotRows = {R.id.toolbar_first_row, R.id.toolbar_second_row, R.id.toolbar_fourth_row};
        int[] slotButtons = {R.id.toolbar_first_button, R.id.toolbar_second_button, R.id.toolbar_fourth_button};
        for (int i = 0; i < 3; i++) {
            View slotRow = addRow(page, 0, slotTitles[i], 0);
            slotRow.setId(slotRows[i]);
            // The row's icon takes the slot's button id, so those lookups find the icon itself.
            slotRow.findViewById(R.id.row_icon).setId(slotButtons[i]);
            bindRow(slotRow, "", callback(4 + i));
        }
        // Runs after the three rows and their ids exist, since it looks them up.
        showSlotChoices();
        View positionRow = addRow(page, R.drawable.bare_item_search, R.string.setup_address_bar_title, 0);
        positionRow.setId(R.id.toolbar_address_bar_row);
        positionRow.findViewById(R.id.row_icon).setId(R.id.toolbar_address_bar);
        bindRow(positionRow, BinaryChoiceCallback.positionLabel(this, d.addressBarTop), callback(9));

        page = newPage(5, activity.getString(R.string.setup_gestures_title));
        BareSettings.bindSwitch(addRow(page, R.drawable.bare_item_tab_switcher, R.string.bare_address_bar_swipe_tabs, 0), d.addressSwipe, callback(7));
        bindRow(addRow(page, R.drawable.baseline_brightness_medium_24, R.string.setup_bar_swipe_title, 0), choiceLabel(d.barSwipe), callback(8));
        BareSettings.bindSwitch(addRow(page, R.drawable.bare_item_menu, R.string.bare_menu_card_title, R.string.setup_menu_card_summary), d.menuCard, callback(22));

        page = newPage(6, activity.getString(R.string.setup_pages_title));
        // Like the canvas switch, this records the value and that it was touched, then saves at
        // once.
        BareSettings.bindSwitch(addRow(page, R.drawable.translate_snackbar, R.string.bare_translate_enabled_title, R.string.bare_translate_enabled_summary), d.pageTranslation, checked -> {
            draft.pageTranslation = (Boolean) checked;
            draft.pageTranslationTouched = true;
            saveDraft();
        });
        alternateSwitch = BareSettings.bindSwitch(addRow(page, R.drawable.baseline_music_note_24, R.string.setup_background_media, R.string.setup_background_media_summary), d.backgroundMedia, callback(12));
        BareSettings.withProfile(callback(14));

        page = newPage(7, activity.getString(R.string.setup_default_browser_title));
        // The row's info text is set here to the choose prompt; refreshDefaultBrowserRow then
        // hides it if the role is already held.
        defaultBrowserRow = addRow(page, R.drawable.ic_desktop_windows, R.string.default_browser_title, 0);
        TextView choose = defaultBrowserRow.findViewById(R.id.row_info_text);
        choose.setText(R.string.setup_default_browser_action);
        choose.setVisibility(View.VISIBLE);
        defaultBrowserRow.setOnClickListener(flyout(3));
        refreshDefaultBrowserRow();

        page = newPage(8, activity.getString(R.string.setup_backup_title));
        // Kept in statusText so announcePage can swap the paragraph according to the backup state.
        statusText = text(R.string.bulletin_finish_paragraph, 16);
        page.addView(statusText);
        bindRow(addRow(page, R.drawable.bare_item_settings, R.string.setup_backup, R.string.setup_backup_summary), "", callback(16));

        page = newPage(9, activity.getString(R.string.setup_finish_title));
        page.addView(text(R.string.setup_finish_text, 16));
        Button finish = new Button(activity);
        finish.setText(R.string.setup_finish);
        finish.setOnClickListener(flyout(5));
        page.addView(finish);
    }

    /** Shows the item of each slot row of the toolbar page: its icon and its name. */
    public final void showSlotChoices() {
        int[] items = {draft.firstButton, draft.secondButton, draft.fourthButton};
        int[] slotRows = {R.id.toolbar_first_row, R.id.toolbar_second_row, R.id.toolbar_fourth_row};
        int[] slotButtons = {R.id.toolbar_first_button, R.id.toolbar_second_button, R.id.toolbar_fourth_button};
        for (int i = 0; i < 3; i++) {
            // Relies on the ids buildPages gave the rows and icons; the icon and the label both
            // come from the item id.
            View row = optionsContainer.findViewById(slotRows[i]);
            ((ImageView) row.findViewById(slotButtons[i])).setImageResource(ToolbarIconResolver.resolve(items[i]));
            ((TextView) row.findViewById(R.id.row_info_text)).setText(getLabel(items[i]));
        }
    }

    /** A page: its title (page_title) over its rows, scrolling. */
    private LinearLayout newPage(int index, String title) {
        ScrollView scroll = new ScrollView(activity);
        LinearLayout page = new LinearLayout(activity);
        page.setOrientation(LinearLayout.VERTICAL);
        int padding = dpToPx(24);
        page.setPadding(padding, padding, padding, padding);
        scroll.addView(page);
        TextView titleView = text(0, 24);
        titleView.setText(title);
        titleView.setId(R.id.page_title);
        page.addView(titleView);
        // pages holds the ScrollView, not the inner layout, so goToPage slides and hides the whole
        // scrolling page, while callers add rows to the returned layout.
        pages[index] = scroll;
        pageContainer.addView(scroll);
        return page;
    }

    private void addText(LinearLayout page, int textRes, int sizeSp, int id) {
        TextView text = text(textRes, sizeSp);
        text.setId(id);
        page.addView(text);
    }

    private TextView text(int textRes, int sizeSp) {
        TextView text = new TextView(activity);
        // 0 means no resource and leaves the text for the caller to set, as newPage does.
        if (textRes != 0) text.setText(textRes);
        text.setTextSize(sizeSp);
        // 8 dp of padding above and below; setTextSize takes sp.
        text.setPadding(0, dpToPx(8), 0, dpToPx(8));
        return text;
    }

    /** A row with its icon, title and summary (none for 0). */
    private View addRow(LinearLayout page, int iconRes, int titleRes, int summaryRes) {
        View row = LayoutInflater.from(activity).inflate(R.layout.setup_wizard_row, page, false);
        // A summary of 0 is shown as setup_empty.
        BareSettings.bindRow(row, iconRes, titleRes, summaryRes == 0 ? R.string.setup_empty : summaryRes);
        page.addView(row);
        return row;
    }

    private BrowserSettingsCallback callback(int type) {
        BrowserSettingsCallback callback = new BrowserSettingsCallback((byte) type);
        callback.host = this;
        return callback;
    }

    private FlyoutClickListener flyout(int action) {
        FlyoutClickListener listener = new FlyoutClickListener((byte) action);
        listener.controller = this;
        return listener;
    }
}
