/*
 * Opens the browser screen with its five-slot bottom bar and checks labels, click and long-press
 * actions, and rebuilds driven by BareSharedPrefs changes. BrowserScreen keeps caches across
 * opens, so setup and teardown both forget them. Setup marks the tips as shown so no bubble
 * interferes, and the tip test clears that mark again. IdMapper and TooltipCoordinator are also
 * called directly for slot de-duplication and tip sequencing.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.chromium.chrome.browser.BrowserScreen;
import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.ui.bottombar.BottomBarButtonContainer;
import org.chromium.chrome.browser.ui.bottombar.BottomBarView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BottomBarControllerTest {
    private ChromeTabbedActivity mBrowser;
    private BottomBarView mBar;

    @Before
    public void open() {
        BrowserScreen.forgetCaches();
        BareSharedPrefs.prefs.edit().putBoolean(TooltipCoordinator.SHOWN_KEY, true).apply();
        mBrowser = BrowserScreen.open();
        mBar = mBrowser.findViewById(R.id.top_bar_button_container);
    }

    @After
    public void forget() {
        BrowserScreen.forgetCaches();
        // hideMenuButton is a static flag, reset so later tests get the menu button back.
        FeatureFlags.hideMenuButton.enabled = false;
    }

    private static String label(BottomBarButtonContainer container) {
        return ((TextView) container.contentView.findViewById(R.id.bare_button_label)).getText().toString();
    }

    private String[] labels() {
        String[] labels = new String[5];
        // The five containers are read in slot order, whatever order they have as children of the
        // bar.
        for (int i = 0; i < 5; i++) labels[i] = label(mBar.buttonContainers[i]);
        return labels;
    }

    @Test
    public void barShowsTheSlotsAndItsButtonsActThroughTheLauncher() {
        assertArrayEquals(new String[] {"Back", "Forward", "New tab", "Tabs", "Menu"}, labels());
        mBar.buttonContainers[2].contentView.performClick();
        assertEquals(2, mBrowser.selector().getCurrentModel().getCount());
        TextView count = mBar.buttonContainers[3].contentView.findViewById(R.id.bare_button_tab_count);
        assertEquals("2", count.getText().toString());

        mBrowser.selector().getCurrentTab().loadUrl("https://example.com/");
        mBar.buttonContainers[0].contentView.performClick();
        // Back on the second tab, after a page load, returns it to the new tab page URL.
        assertEquals(ChromeTabbedActivity.NTP_URL, mBrowser.selector().getCurrentTab().getUrl().a);

        // A long press runs the action chosen for the slot.
        BareSharedPrefs.prefs.edit().putInt(ToolbarPrefKeys.buttonActions.keyFor(0), IdTable.CLOSE_TAB).apply();
        mBar.buttonContainers[0].contentView.performLongClick();
        // The long press ran CLOSE_TAB instead of Back, dropping the model back to one tab.
        assertEquals(1, mBrowser.selector().getCurrentModel().getCount());

        // The menu button toggles the menu (ViewTask) and shows as selected while it is open.
        View menu = mBar.buttonContainers[4].contentView;
        menu.performClick();
        // menuVisibility holds the open state that each click flips.
        assertEquals(true, mBrowser.menuVisibility.value);
        assertTrue(menu.isSelected());
        menu.performClick();
        assertEquals(false, mBrowser.menuVisibility.value);
        assertFalse(menu.isSelected());
    }

    @Test
    public void barIsRebuiltWhenTheSlotOrMenuPrefsChange() {
        // A slot pref change rebuilds the bar at once, without reopening the screen.
        BareSharedPrefs.prefs.edit().putInt(ToolbarPrefKeys.buttonSlots.keyFor(0), IdTable.SEARCH).apply();
        assertEquals("Search", label(mBar.buttonContainers[0]));

        BareSharedPrefs.prefs.edit().putBoolean("Bare.Toolbar.MenuOnLeft", true).apply();
        // The menu's container moves to the left end, the first slot's to the right end.
        assertEquals("Menu", label((BottomBarButtonContainer) mBar.getChildAt(0)));
        assertEquals("Search", label((BottomBarButtonContainer) mBar.getChildAt(4)));
    }

    @Test
    public void minimalLayoutShowsOnlyTheBuiltButtonsAfterARestartAndWhenItChanges() {
        BareSharedPrefs.prefs.edit().putBoolean("Bare.Appearance.MinimalLayout", true).apply();
        // Caches are forgotten so the new screen reads the minimal pref at start rather than
        // reusing a built bar.
        BrowserScreen.forgetCaches();
        BottomBarView bar = BrowserScreen.open().findViewById(R.id.top_bar_button_container);
        assertEquals(View.GONE, bar.buttonContainers[1].getVisibility());
        // The hidden slot leaves no gap: container 2 starts where container 0 ends.
        assertEquals(bar.buttonContainers[0].getRight(), bar.buttonContainers[2].getLeft());

        BareSharedPrefs.prefs.edit().putBoolean("Bare.Appearance.MinimalLayout", false).apply();
        assertEquals("Forward", label(bar.buttonContainers[1]));
        assertEquals(View.VISIBLE, bar.buttonContainers[1].getVisibility());
        // Turning minimal layout on again also hides Forward on mBar from setup, so the pref
        // change reaches both open bars.
        BareSharedPrefs.prefs.edit().putBoolean("Bare.Appearance.MinimalLayout", true).apply();
        assertEquals(View.GONE, mBar.buttonContainers[1].getVisibility());
    }

    @Test
    public void duplicateSlotsTakeTheNextFreeItemAndTheMenuCanBeLeftOut() {
        BareSharedPrefs.prefs.edit().putInt(ToolbarPrefKeys.buttonSlots.keyFor(0), IdTable.FORWARD).apply();
        // IdMapper caches ids in a static field; nulling it makes getIds recompute from the new
        // prefs.
        IdMapper.ids = null;
        // Slot 1 wants Forward, taken; slot 3 wants Tabs, then taken by slot 1; fixed slots take nothing.
        assertArrayEquals(new int[] {IdTable.FORWARD, IdTable.TAB_SWITCHER, IdTable.NEW_TAB, IdTable.NEW_TAB, IdTable.MENU},
                IdMapper.getIds());
        // indexOf gives the slot holding an id, here 1 after the reshuffle.
        assertEquals(1, IdMapper.indexOf(IdTable.TAB_SWITCHER));

        FeatureFlags.hideMenuButton.enabled = true;
        // With hideMenuButton on, the button list holds four entries instead of five.
        assertEquals(4, BottomBarController.buildButtonList(mBar).size());
    }

    @Test
    public void tipsFollowOneAnotherAndWaitWhileTheBarIsHidden() {
        BareSharedPrefs.prefs.edit().remove(TooltipCoordinator.SHOWN_KEY).apply();
        // TooltipMetrics.counts is static and may already hold dismissals, so the check compares
        // against the count read here.
        int dismissals = TooltipMetrics.counts.getOrDefault("1.0", 0);
        TooltipCoordinator tips = new TooltipCoordinator(mBar);
        tips.showCurrentTooltip();
        // The first tip marks slot 0 with a foreground, which the dismiss below clears.
        assertNotNull(mBar.buttonContainers[0].getForeground());

        tips.currentBubble.dismiss();
        ShadowLooper.idleMainLooper();
        assertEquals(1, tips.position);
        assertEquals(1, tips.shownCount);
        assertNull(mBar.buttonContainers[0].getForeground());
        assertEquals(dismissals + 1, (int) TooltipMetrics.counts.get("1.0"));

        // Dismissed while the bar is hidden: not counted, shown again once the bar is back.
        mBar.setVisibility(View.GONE);
        TooltipBubble hidden = tips.currentBubble;
        hidden.dismiss();
        assertEquals(1, tips.shownCount);
        mBar.setVisibility(View.VISIBLE);
        // The layout pass reshows the pending tip at the same position, since the hidden dismissal
        // didn't advance it.
        BrowserScreen.layout(mBrowser);
        assertNotNull(tips.currentBubble);
        assertEquals(1, tips.position);

        // Dismissing the remaining tips ends the sequence, and the shown flag is then stored so
        // tips don't return.
        tips.currentBubble.dismiss();
        ShadowLooper.idleMainLooper();
        tips.currentBubble.dismiss();
        ShadowLooper.idleMainLooper();
        assertTrue(BareSharedPrefs.prefs.getBoolean(TooltipCoordinator.SHOWN_KEY, false));
    }
}
