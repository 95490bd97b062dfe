/*
 * Checks the toolbar settings page through its preview, whose slot views show each button's
 * description or hide, and through the list dialogs a slot click opens to pick an icon or a
 * long-press action. Picks go to per-slot keys in BareSharedPrefs. The minimal layout hides slot 1
 * and adds None for the outer slots, and reset removes the stored choices. Cached browser screen
 * state is forgotten before and after each test so one test's settings cannot show in another.
 */
package org.chromium.chrome.browser.bare.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import androidx.preference.ListPreference;

import org.chromium.chrome.R;
import org.chromium.chrome.browser.BrowserScreen;
import org.chromium.chrome.browser.settings.SettingsPages;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.BareSharedPrefs;
import unnamed.BareToolbarTypePrefs;
import unnamed.IdTable;
import unnamed.ToolbarPrefKeys;

@RunWith(RobolectricTestRunner.class)
public class BareToolbarSettingsFragmentTest {
    private BareToolbarSettingsFragment mPage;

    @Before
    public void open() {
        BrowserScreen.forgetCaches();
        mPage = SettingsPages.open(BareToolbarSettingsFragment.class, null);
    }

    @After
    public void forget() {
        BrowserScreen.forgetCaches();
    }

    private CharSequence slot(int id) {
        View view = mPage.previewPreference.previewView.findViewById(id);
        // Hidden slots return null, so a test can tell an emptied slot from a described one.
        return view.getVisibility() == View.VISIBLE ? view.getContentDescription() : null;
    }

    @Test
    public void previewShowsTheSlotsAndThePickersStoreIconAndAction() {
        assertEquals("Back", slot(R.id.bare_preview_slot_0));
        assertEquals("Forward", slot(R.id.bare_preview_slot_1));
        assertEquals("Tabs", slot(R.id.bare_preview_slot_3));

        ImageView slot0 = mPage.previewPreference.previewView.findViewById(R.id.bare_preview_slot_0);
        slot0.performClick();
        // A slot click first asks whether to change the icon or the long-press action.
        SettingsPages.clickItem(0); // Icon
        SettingsPages.clickItem(9); // Search, the 10th of the 12 items
        // -2 is a default that no stored value here would have, so a missing key fails the check.
        assertEquals(IdTable.SEARCH, BareSharedPrefs.prefs.getInt(ToolbarPrefKeys.buttonSlots.keyFor(0), -2));
        assertEquals("Search", slot(R.id.bare_preview_slot_0));

        slot0.performClick();
        SettingsPages.clickItem(1); // Long-press action: none, then the items but new tab
        // With None first and new tab left out, index 5 lands on Share.
        SettingsPages.clickItem(5);
        assertEquals(IdTable.SHARE, BareSharedPrefs.prefs.getInt(ToolbarPrefKeys.buttonActions.keyFor(0), -2));
        slot0.performClick();
        SettingsPages.clickItem(1);
        SettingsPages.clickItem(0); // None removes the action
        // Picking None removes the key instead of storing an empty action.
        assertFalse(BareSharedPrefs.prefs.contains(ToolbarPrefKeys.buttonActions.keyFor(0)));
    }

    @Test
    public void minimalLayoutHidesSlotOneAndOffersNoneForTheOuterSlots() {
        mPage.findPreference("bare_toolbar_minimal").performClick();
        assertTrue(BareSharedPrefs.prefs.getBoolean("Bare.Appearance.MinimalLayout", false));
        assertEquals(null, slot(R.id.bare_preview_slot_1));
        assertFalse(mPage.findPreference("bare_toolbar_menu_left").isEnabled());

        mPage.previewPreference.previewView.findViewById(R.id.bare_preview_slot_3).performClick();
        SettingsPages.clickItem(0);
        // Slot 3's icon list has 13 entries here, one more than the 12 items, for the added None.
        assertEquals(13, SettingsPages.latestDialog().getListView().getCount());
        SettingsPages.clickItem(0); // None
        assertEquals(null, slot(R.id.bare_preview_slot_3));
    }

    @Test
    public void settingsStoreTheirPrefsAndResetRestoresTheDefaults() {
        mPage.findPreference("bare_toolbar_menu_left").performClick();
        ListPreference position = mPage.findPreference("bare_address_bar_position");
        // Only the change listener is called, without setValue, so the listener alone must store
        // the pref and update the summary.
        position.callChangeListener("bottom");
        ListPreference swipe = mPage.findPreference("bare_toolbar_swipe_action");
        swipe.callChangeListener("2");
        mPage.findPreference("bare_toolbar_minimal").performClick();
        assertTrue(BareSharedPrefs.prefs.getBoolean("Bare.Toolbar.MenuOnLeft", false));
        // Bottom is stored as TopAnchored false.
        assertFalse(BareSharedPrefs.prefs.getBoolean("Chrome.Toolbar.TopAnchored", true));
        assertEquals("Bottom", position.getSummary());
        assertEquals(2, BareSharedPrefs.prefs.getInt(BareToolbarTypePrefs.KEY, 0));
        assertEquals("Volume", swipe.getSummary());

        // Reset removes or clears the stored values, so the swipe summary returns to Nothing and
        // slot 1 reappears as Forward.
        mPage.findPreference("bare_toolbar_reset").performClick();
        assertFalse(BareSharedPrefs.prefs.getBoolean("Bare.Toolbar.MenuOnLeft", false));
        assertFalse(BareSharedPrefs.prefs.getBoolean("Bare.Appearance.MinimalLayout", false));
        assertFalse(BareSharedPrefs.prefs.contains(BareToolbarTypePrefs.KEY));
        assertEquals("Nothing", swipe.getSummary());
        assertEquals("Forward", slot(R.id.bare_preview_slot_1));
    }
}
