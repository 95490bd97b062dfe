/*
 * Robolectric tests drive the first-run setup wizard, the upgrade intro for returning users, the
 * search engine settings sheet and the bottom sheet popup. They click, touch and apply window
 * insets to real views, then read back the onboarding SharedPreferences, BareSharedPrefs, profile
 * prefs and view state. The helpers click a view and then run the main looper, and they find views
 * by their visible text by walking the view tree. The wizard keeps its drafts, its done flags and
 * the "shown" flag in the onboarding preferences file. Tests that need the plain browser mark the
 * wizard and both upgrade pages as done before opening it, and BrowserScreen.forgetCaches runs
 * after every test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.preference.Preference;

import com.google.android.material.materialswitch.MaterialSwitch;

import org.chromium.chrome.R;
import org.chromium.chrome.browser.BrowserScreen;
import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.bare.backup.BareBringOverFragment;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.chrome.browser.settings.MainSettings;
import org.chromium.chrome.browser.settings.SettingsActivity;
import org.chromium.chrome.browser.settings.SettingsPages;
import org.chromium.components.browser_ui.bottomsheet.BottomSheetController;
import org.chromium.components.browser_ui.bottomsheet.BottomSheetControllerProvider;
import org.chromium.components.search_engines.TemplateUrl;
import org.chromium.components.search_engines.TemplateUrlService;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    /**
     * Mode 0 is Context.MODE_PRIVATE. This is the file where the wizard keeps its draft_* keys,
     * "shown" and the upgrade page flags.
     */
    private static SharedPreferences onboarding() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(ChromeTabbedActivity.ONBOARDING_PREFS, 0);
    }

    /** Runs the clicks and the slides and fades that they start. */
    private static void click(View view) {
        view.performClick();
        // One second of virtual clock lets the delayed runnables and animators the click scheduled
        // run before the caller asserts anything.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** The wizard's row whose title is this string. */
    private static View row(View root, int titleRes) {
        // Climbs two parents from the title TextView to reach the row container. If no TextView
        // shows the string, find returns null and this throws NullPointerException.
        return (View) find(root, root.getContext().getString(titleRes)).getParent().getParent();
    }

    private static View find(View view, String text) {
        // contentEquals compares the CharSequence itself, so a spanned title still matches plain
        // text.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (!(view instanceof ViewGroup)) return null;
        // Searches depth first in child order, so the first matching TextView in that order wins.
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @After
    public void forgetCaches() {
        BrowserScreen.forgetCaches();
    }

    @Test
    public void bringOverButtonOpensTheBringOverPage() {
        ChromeTabbedActivity activity = BrowserScreen.open();
        click(activity.findViewById(R.id.setup_wizard_start));
        // Robolectric records the started intent instead of launching it. If the click started
        // nothing, opened is null and the next line throws.
        Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BareBringOverFragment.class.getName(), opened.getStringExtra(SettingsActivity.EXTRA_FRAGMENT));
    }

    @Test
    public void wizardKeepsEachChoiceAsADraftAcrossARestartAndAppliesThemOnFinish() {
        // Fetched before the wizard opens and read again at the end. This shows the engine choice
        // changes only after Finish.
        TemplateUrlService engines = ProfileManager2.getForProfile(ProfileManager.b());
        ChromeTabbedActivity activity = BrowserScreen.open();
        View wizard = activity.findViewById(R.id.setup_wizard_pages);
        SharedPreferences prefs = onboarding();
        click(activity.findViewById(R.id.setup_wizard_next));
        // Pages count from 0, so one Next lands on page 1, which is saved at once. The default of
        // -1 makes a missing key fail the check.
        assertEquals(1, prefs.getInt("draft_page", -1));
        click(row(wizard, R.string.bare_sec_https_title));
        // draft_security is read as a bit set: the HTTPS row must set the lowest bit, whatever the
        // other bits hold.
        assertEquals(1, prefs.getInt("draft_security", 0) & 1);
        // The WebRTC switch starts as the profile's policy, unset and so "default": off.
        assertFalse(((MaterialSwitch) row(wizard, R.string.bare_sec_webrtc_title).findViewById(R.id.row_toggle)).isChecked());
        // The search engine row opens the sheet of the built-in engines; the tapped engine is kept
        // in the draft only, until Finish.
        click(row(wizard, R.string.search_engine_title));
        // The engine sheet is not inside the wizard, so the search starts at the decor view. The
        // click goes to the label's parent, the list entry.
        click((View) find(activity.getWindow().getDecorView(), "Brave Search").getParent());
        assertEquals("search.brave.com", prefs.getString("draft_engine", null));
        // The value read through c().c() still holds the starting engine right after the pick.
        assertEquals("noai.duckduckgo.com", engines.c().c());
        // Three more clicks move from page 1 to page 4.
        for (int i = 0; i < 3; i++) click(activity.findViewById(R.id.setup_wizard_next));
        assertEquals("", ((TextView) row(wizard, R.string.bulletin_fourth).findViewById(R.id.row_subtitle)).getText().toString());
        TextView minimal = wizard.findViewById(R.id.toolbar_minimal_row).findViewById(R.id.row_subtitle);
        assertEquals("All buttons in the bottom bar", minimal.getText().toString());
        // Each click swaps the subtitle between the two texts. The second click below turns it
        // back, so the draft ends on the full bar.
        click(wizard.findViewById(R.id.toolbar_minimal_row));
        assertEquals("Fewer buttons in the bottom bar", minimal.getText().toString());
        click(wizard.findViewById(R.id.toolbar_minimal_row));
        click(row(wizard, R.string.setup_address_bar_title));
        Dialog choice = ShadowDialog.getLatestDialog();
        // The option at index 1 of the dialog is the bottom position. The getBoolean default of
        // true makes the check fail if no draft was written.
        click(((ViewGroup) choice.findViewById(R.id.dialog_options)).getChildAt(1));
        assertFalse(prefs.getBoolean("draft_address_bar_top", true));

        // A restart of the wizard comes back on the same page with the same choices.
        activity = BrowserScreen.open();
        // A second open builds a new activity, which must rebuild the wizard from the saved
        // draft_page and draft choices.
        wizard = activity.findViewById(R.id.setup_wizard_pages);
        // The toolbar page title's container is visible, so the wizard came back on page 4.
        assertEquals(View.VISIBLE, ((View) find(wizard, activity.getString(R.string.setup_toolbar_title)).getParent().getParent()).getVisibility());
        assertEquals(activity.getString(R.string.setup_address_bar_bottom),
                ((TextView) row(wizard, R.string.setup_address_bar_title).findViewById(R.id.row_info_text)).getText().toString());
        assertTrue(((MaterialSwitch) row(wizard, R.string.bare_sec_https_title).findViewById(R.id.row_toggle)).isChecked());

        // Five clicks, from page 4 to page 9, reach the page that holds the Finish button.
        for (int i = 4; i < 9; i++) click(activity.findViewById(R.id.setup_wizard_next));
        click(find(wizard, activity.getString(R.string.setup_finish)));
        assertNull(activity.findViewById(R.id.setup_wizard_pages));
        assertTrue(prefs.getBoolean("shown", false));
        // Finish must delete every draft key. The key is passed as the message, so a failure names
        // the key that was left behind.
        for (String key : prefs.getAll().keySet()) assertFalse(key, key.startsWith("draft_"));
        // The anchor is stored as an int: 3 is the bottom.
        assertEquals(3, BareSharedPrefs.prefs.getInt("Chrome.Toolbar.TopAnchored", 0));
        assertEquals("search.brave.com", engines.c().c());
        // The profile's choices come back at the app's next start: a new profile, its engines loaded anew.
        Profile next = new Profile(false);
        assertTrue(next.prefs.getBoolean("https_only_mode_enabled"));
        engines = ProfileManager2.getForProfile(next);
        engines.i();
        assertEquals("search.brave.com", engines.c().c());
        // A later start goes straight to the browser.
        assertNull(BrowserScreen.open().findViewById(R.id.setup_wizard_pages));
    }

    @Test
    public void upgradeIntroStoresTheNightPageChoiceThenSkipsTheMenuPage() {
        SharedPreferences prefs = onboarding();
        // With "shown" set, opening skips the wizard and shows the upgrade intro.
        prefs.edit().putBoolean("shown", true).apply();
        ChromeTabbedActivity activity = BrowserScreen.open();
        click(activity.findViewById(R.id.upg_preview_night_mode));
        click(activity.findViewById(R.id.upg_start));
        // Start stores the night preview pick in the profile pref and marks the canvas page done
        // before the menu page appears.
        assertTrue(ProfileManager.b().prefs.getBoolean(CanvasSelectionState.PREF));
        assertTrue(prefs.getBoolean("upgrade_canvas_page_done", false));
        // A skipped page stores no choice, but counts as done.
        click(activity.findViewById(R.id.upg_card_menu));
        click(activity.findViewById(R.id.upg_skip));
        assertNull(activity.findViewById(R.id.upg_container));
        // The default of true means the check passes when the key is true or absent, which is what
        // a skip that stores nothing leaves.
        assertTrue(BareSharedPrefs.prefs.getBoolean("Bare.Appearance.MenuCard", true));
        assertTrue(prefs.getBoolean("upgrade_menu_page_done", false));

        // The menu page alone, when only it is pending; its choice is stored and onDone runs.
        prefs.edit().putBoolean("upgrade_menu_page_done", false).apply();
        // A one-element array lets the lambda set the flag, because a captured local must stay
        // effectively final.
        boolean[] done = {false};
        UpgradeIntroPresenter.show(activity, prefs, () -> done[0] = true);
        assertNull(activity.findViewById(R.id.upg_canvas_view));
        click(activity.findViewById(R.id.upg_card_menu));
        click(activity.findViewById(R.id.upg_start));
        assertFalse(BareSharedPrefs.prefs.getBoolean("Bare.Appearance.MenuCard", true));
        assertTrue(done[0]);
        // With both pages done it shows nothing and onDone runs at once.
        done[0] = false;
        UpgradeIntroPresenter.show(activity, prefs, () -> done[0] = true);
        assertTrue(done[0]);
        assertNull(activity.findViewById(R.id.upg_container));
    }

    private static ChromeTabbedActivity plainBrowser() {
        // Marks the wizard and both upgrade pages as done, so the next open goes straight to the
        // browser screen.
        onboarding().edit().putBoolean("shown", true).putBoolean("upgrade_canvas_page_done", true)
                .putBoolean("upgrade_menu_page_done", true).apply();
        return BrowserScreen.open();
    }

    @Test
    public void searchEngineRowOpensASheetListingEachEngineOnceAndATapMakesItTheDefault() {
        MainSettings settings = SettingsPages.open(MainSettings.class, null);
        Preference row = settings.findPreference("search_engine");
        // A plain start holds the built-in engines, the first of them the default.
        assertEquals("DuckDuckGo (no AI)", row.getSummary().toString());
        TemplateUrlService engines = ProfileManager2.getForProfile(ProfileManager.b());
        // An engine under a name already listed and a starter pack entry are left out.
        engines.add(new TemplateUrl("Ecosia", "ecosia.example"));
        engines.add(new TemplateUrl("Bookmarks", "@bookmarks", "@bookmarks", 1));
        row.performClick();
        BottomSheetController sheets = BottomSheetControllerProvider.from(settings.sheetWindow);
        // The panel's content view wraps the list, and its first child holds the header and the
        // engine rows.
        ViewGroup list = (ViewGroup) ((ViewGroup) ((BottomSheetPanel) sheets.shownContent).getContentView()).getChildAt(0);
        // The header, then the six engines, the default with its check.
        assertEquals(7, list.getChildCount());
        // Row 1 is the current default and has three children, one more than row 2, for its check
        // mark.
        assertEquals(3, ((ViewGroup) list.getChildAt(1)).getChildCount());
        assertEquals(2, ((ViewGroup) list.getChildAt(2)).getChildCount());
        // Tapping row 2 changes the value read through c().c() and the row summary, and closes the
        // sheet, which leaves shownContent null.
        click(list.getChildAt(2));
        assertEquals("duckduckgo.com", engines.c().c());
        assertEquals("DuckDuckGo", row.getSummary().toString());
        assertNull(sheets.shownContent);
    }

    private static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        // A single-pointer event at x 100 with no meta state. It is recycled after dispatch
        // because obtain draws from a pool.
        MotionEvent event = MotionEvent.obtain(now, now, action, 100, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        // 100 ms of looper after each event lets the sheet's drag handling and posted work run
        // between events.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    private static void drag(BottomSheetPopup sheet, float by) {
        // Aims 5 px below the sheet's current top edge, which is its layout top plus translation,
        // so the press lands on the sheet and not on the scrim.
        float top = sheet.sheetLayout.getTop() + sheet.sheetLayout.getTranslationY() + 5;
        touch(sheet.container, MotionEvent.ACTION_DOWN, top);
        // Three even steps: with by = 200 the moves go to +66.7, +133.3 and +200, and the release
        // is at +200.
        for (int i = 1; i <= 3; i++) touch(sheet.container, MotionEvent.ACTION_MOVE, top + by * i / 3);
        touch(sheet.container, MotionEvent.ACTION_UP, top + by);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void sheetSettlesAfterAShortDragAndAFlickOrATapOnTheScrimDismissesIt() {
        ChromeTabbedActivity activity = plainBrowser();
        View parent = activity.findViewById(R.id.browser_root);
        boolean[] dismissed = {false};
        // Run 0 checks a short drag and then a long drag; run 1 checks a tap on the scrim. Each
        // run shows a new sheet with new content.
        for (int run = 0; run < 2; run++) {
            ScrollView content = new ScrollView(activity);
            // The 3000 px child makes the content taller than the sheet can show.
            content.addView(new View(activity), 1080, 3000);
            dismissed[0] = false;
            assertTrue(BottomSheetPopup.showSheet(parent, content, content, () -> dismissed[0] = true));
            BottomSheetPopup sheet = BottomSheetPopup.current;
            assertTrue(BottomSheetPopup.isAnyShowing());
            // The container is measured and laid out by hand at 1080 px wide and the popup's
            // height, so the sheet has real bounds before the offsets are checked.
            sheet.container.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(sheet.popupWindow.getHeight(), View.MeasureSpec.EXACTLY));
            sheet.container.layout(0, 0, 1080, sheet.popupWindow.getHeight());
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertEquals(sheet.expandedOffset, sheet.sheetLayout.getTranslationY(), 1f);
            if (run == 0) {
                // A 20 px drag must settle back at expandedOffset, while the 200 px drag that
                // follows must dismiss the sheet.
                drag(sheet, 20);
                assertEquals(sheet.expandedOffset, sheet.sheetLayout.getTranslationY(), 1f);
                drag(sheet, 200);
            } else {
                // A tap above the sheet, on the scrim.
                touch(sheet.container, MotionEvent.ACTION_DOWN, 2);
                touch(sheet.container, MotionEvent.ACTION_UP, 2);
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            }
            assertTrue(dismissed[0]);
            assertFalse(sheet.popupWindow.isShowing());
            assertFalse(BottomSheetPopup.isAnyShowing());
        }
    }

    @Test
    public void sheetShrinksAboveTheKeyboardAndGrowsBackWhenItCloses() {
        ChromeTabbedActivity activity = plainBrowser();
        ScrollView content = new ScrollView(activity);
        // Built directly instead of through showSheet. The later checks show 1800 is the sheet
        // height, 1080 by 1920 the container, and 0.5 the resting fraction.
        BottomSheetPopup sheet = new BottomSheetPopup(activity, content, content, 1800, Color.WHITE, 1080, 1920, 3, 0.5f);
        sheet.container.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        sheet.container.layout(0, 0, 1080, 1920);
        WindowInsetsCompat keyboard = new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.ime(), Insets.of(0, 0, 0, 700))
                .setVisible(WindowInsetsCompat.Type.ime(), true).build();
        sheet.container.dispatchApplyWindowInsets(keyboard.toWindowInsets());
        // 1920 − 700 = 1220: the sheet shrinks to fit above the 700 px keyboard, the container
        // pads its bottom by the keyboard height, and translation 0 keeps it fully open.
        assertEquals(1220, sheet.sheetLayout.getLayoutParams().height);
        assertEquals(700, sheet.container.getPaddingBottom());
        assertEquals(0f, sheet.sheetLayout.getTranslationY(), 0f);
        // Empty insets mean the keyboard has closed.
        sheet.container.dispatchApplyWindowInsets(new WindowInsetsCompat.Builder().build().toWindowInsets());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1800, sheet.sheetLayout.getLayoutParams().height);
        assertEquals(0, sheet.container.getPaddingBottom());
        // Back to where it was, at most its resting offset (half of 1800).
        assertEquals(900f, sheet.sheetLayout.getTranslationY(), 1f);
    }
}
