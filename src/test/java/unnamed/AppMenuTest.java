/*
 * Drives the launcher's app menu end to end: it opens the menu from the bottom bar, reads rows
 * from its adapter, clicks, long-presses and drags list rows, then checks what is shown and what
 * is written to BareSharedPrefs. Preferences decide card or popup, saved order, hidden items and
 * whether the edit tip shows, so tests seed them before openMenu builds the activity.
 * AppMenuOrganizer holds the order helpers that one test calls directly, and static state such as
 * orderedNames and the hidden set, read after clicks. Two more tests cover a page context menu's
 * media download callback and the Finds check callback.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import org.chromium.chrome.R;
import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.contextmenu.ContextMenuNativeDelegateImpl;
import org.chromium.chrome.browser.settings.SettingsActivity;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content_public.browser.WebContents;
import org.chromium.url.GURL;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AppMenuTest {
    /**
     * The activity last built by openMenu, kept so tests can read the intents it started and its
     * tab models.
     */
    private ChromeTabbedActivity mActivity;

    /** Starts the launcher and presses the bottom bar's Menu button. */
    private MenuHandler openMenu() {
        // setup() takes the activity through its start-up callbacks so the bottom bar exists
        // before the Menu action is sent. Idling the main looper runs the posted work that shows
        // the menu.
        mActivity = Robolectric.buildActivity(ChromeTabbedActivity.class).setup().get();
        mActivity.onBottomBarAction(IdTable.MENU);
        ShadowLooper.idleMainLooper();
        return mActivity.menuHandler;
    }

    /** The menu's rows as the list shows them: titles, "-" for dividers. */
    private static List<String> titles(MenuHandler menu) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < menu.adapter.getCount(); i++) {
            ListItemModel item = (ListItemModel) menu.adapter.getItem(i);
            // Type 7 rows are dividers with no title, so they are listed as "-". Other rows read
            // their title from the model under MenuKeys.titleKey.
            titles.add(item.type == 7 ? "-" : String.valueOf((Object) item.model.h(MenuKeys.titleKey)));
        }
        return titles;
    }

    private static View row(MenuHandler menu, String title) {
        ShadowLooper.idleMainLooper();
        ListView list = menu.dialog.listView;
        // getChildAt counts only visible children, so the adapter position is shifted by the first
        // visible one. A row scrolled out of view gives null.
        return list.getChildAt(titles(menu).indexOf(title) - list.getFirstVisiblePosition());
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Each call sends one event with the same down and event time; a gesture is made of
        // separate down, move and up calls.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void menuButtonOpensTheArrangedMenuAndSettingsOpensTheSettings() {
        // UserActions.recorded is static and keeps entries from earlier tests, so it is cleared
        // before the menu opens.
        UserActions.recorded.clear();
        MenuHandler menu = openMenu();
        assertTrue(menu.dialog instanceof DragHost);
        assertEquals(Collections.singletonList("MobileToolbarShowMenu"), UserActions.recorded);
        // Menu card on a phone: Settings in the top block, Exit in its own group, then the
        // sections by sort number; the edit tip heads the menu.
        assertEquals(Arrays.asList("Make this menu yours", "Settings", "-", "Exit", "-", "History", "Bookmarks",
                "Downloads", "-", "New tab", "New incognito tab", "Recent tabs", "-", "Share…", "Find in page"), titles(menu));
        // Showing the edit tip bumps its count in prefs. Tests that seed the count at 5 get no tip
        // row.
        assertEquals(1, BareSharedPrefs.prefs.getInt("Bare.AppMenu.EditTipCount", 0));
        // Outside edit mode, the History row's view has no click listener of its own.
        assertFalse(row(menu, "History").hasOnClickListeners());

        row(menu, "Settings").performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(menu.isShowing());
        Intent intent = Shadows.shadowOf(mActivity).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());
        // Settings opens the top settings page, so no fragment extra is set.
        assertFalse(intent.hasExtra(SettingsActivity.EXTRA_FRAGMENT));
    }

    @Test
    public void newTabNewIncognitoTabAndShareDoWhatTheBarDoes() {
        MenuHandler menu = openMenu();
        row(menu, "New tab").performClick();
        // New tab adds a second tab to the current model. A click closes the menu, so it is
        // reopened before each next row.
        assertEquals(2, mActivity.selector().getCurrentModel().getCount());
        mActivity.onBottomBarAction(IdTable.MENU);
        row(menu, "New incognito tab").performClick();
        assertTrue(mActivity.selector().getCurrentModel().isIncognito());
        mActivity.onBottomBarAction(IdTable.MENU);
        // Share is scrolled into view first, otherwise row() would find no child view for it.
        menu.dialog.listView.setSelection(titles(menu).indexOf("Share…"));
        row(menu, "Share…").performClick();
        assertEquals(Intent.ACTION_CHOOSER, Shadows.shadowOf(mActivity).getNextStartedActivity().getAction());
    }

    @Test
    public void withoutTheCardTheMenuPopsUpInTheSavedOrderWithoutHiddenItems() {
        // Seeds: card off, an order with an empty name and a repeat, share and settings hidden,
        // and a tip count of 5 so no tip row shows.
        BareSharedPrefs.prefs.edit().putBoolean("Bare.Appearance.MenuCard", false)
                .putString("Bare.AppMenu.OrderAll", "find_in_page,zoom,,history,find_in_page")
                .putStringSet("Bare.AppMenu.HiddenItems", new HashSet<>(Arrays.asList("share", "settings")))
                .putInt("Bare.AppMenu.EditTipCount", 5).apply();
        MenuHandler menu = openMenu();
        ToolbarMenuView popup = menu.dialog.popup;
        assertTrue(popup.isShowing());
        // The named slots take the saved order; a name it lacks follows the name that came before it
        // (Settings after Find in page, Exit first). Share is hidden; Settings can't be.
        assertEquals(Arrays.asList("Exit", "-", "Find in page", "Settings", "History", "-", "Bookmarks", "Downloads",
                "New tab", "-", "New incognito tab", "Recent tabs"), titles(menu));
        MenuDropDownList list = (MenuDropDownList) popup.getListView();
        // The popup list moves forward with DPAD_RIGHT, and its back key closes the whole menu,
        // not just a submenu.
        assertEquals(KeyEvent.KEYCODE_DPAD_RIGHT, list.forwardKey);
        list.onKeyDown(list.backKey, new KeyEvent(KeyEvent.ACTION_DOWN, list.backKey));
        assertFalse(menu.isShowing());
    }

    @Test
    public void olderSavedOrderIsMergedIntoTheFullOrder() {
        // Only the older key is set. Its names take their slots in its order (Downloads before
        // History), names it lacks keep their places, and reading_list adds no row.
        BareSharedPrefs.prefs.edit().putString("Chrome.Bare.AppMenuOrder", "downloads,history,reading_list,exit")
                .putInt("Bare.AppMenu.EditTipCount", 5).apply();
        MenuHandler menu = openMenu();
        assertEquals(Arrays.asList("Settings", "-", "Exit", "-", "Downloads", "History", "Bookmarks", "-", "New tab",
                "New incognito tab", "Recent tabs", "-", "Share…", "Find in page"), titles(menu));
        // orderedNames is the static full order left by the merge, and it keeps downloads ahead of
        // history as saved.
        assertTrue(AppMenuOrganizer.orderedNames.indexOf("downloads") < AppMenuOrganizer.orderedNames.indexOf("history"));
    }

    @Test
    public void orderRulesDropUnknownNamesAndSlotMissingOnes() {
        // Empty names, unknown ones such as foo, and repeats are dropped. " share", with its
        // leading space, goes too, so names are matched as written.
        assertEquals(Arrays.asList("zoom"), AppMenuOrganizer.parseOrder("zoom,,foo,zoom, share"));
        // The saved x,b,y keeps its relative order, and a and c, which are missing from it, are
        // slotted in from the full list to give x,a,b,y,c.
        assertEquals(Arrays.asList("x", "a", "b", "y", "c"), AppMenuOrganizer.mergeOrder(
                new ArrayList<>(Arrays.asList("a", "b", "c")), new ArrayList<>(Arrays.asList("x", "b", "y"))));
        // In this case q, absent from the order, gets 0, and the listed names get their position
        // in it plus one: b gets 1 and a gets 2.
        assertEquals(Arrays.asList(0, 2, 1), AppMenuOrganizer.computeSortIndices(
                new ArrayList<>(Arrays.asList("q", "a", "b")), new ArrayList<>(Arrays.asList("b", "a"))));
        MenuItemList list = new MenuItemList();
        // Dividers lead, repeat and trail here. The cleanup keeps only the one between the two
        // items, so the types come out as 0,7,0.
        for (int type : new int[] {7, 7, 0, 7, 7, 0, 7}) list.addItem(new ListItemModel(MenuModelFactory.getString(1), type));
        AppMenuOrganizer.removeRedundantSeparators(list);
        List<Integer> types = new ArrayList<>();
        for (Object item : list.items) types.add(((ListItemModel) item).type);
        assertEquals(Arrays.asList(0, 7, 0), types);
    }

    @Test
    public void editingMovesAnItemToTheHiddenPartWithUndoAndDone() {
        MenuHandler menu = openMenu();
        // Tapping the tip enters edit mode, which swaps the tip for Done and Undo rows at the top.
        row(menu, "Make this menu yours").performClick();
        assertTrue(menu.editor.isEditing());
        assertEquals(Arrays.asList("Done", "Undo", "Settings", "-", "Exit", "-", "History", "Bookmarks", "Downloads",
                "-", "New tab", "New incognito tab", "Recent tabs", "-", "Share…", "Find in page"), titles(menu));

        // In edit mode a tap hides the item. It moves under a new "Hidden items" heading at the
        // end, the hidden set gains its key, and the editor is marked dirty.
        row(menu, "History").performClick();
        assertEquals(Collections.singleton("history"), AppMenuOrganizer.getHiddenItems());
        assertEquals(Arrays.asList("Done", "Undo", "Settings", "-", "Exit", "-", "Bookmarks", "Downloads", "-",
                "New tab", "New incognito tab", "Recent tabs", "-", "Share…", "Find in page", "-", "Hidden items",
                "History"), titles(menu));
        assertEquals(Boolean.TRUE, menu.editor.dirtyState.get());
        assertTrue(row(menu, "Undo").hasOnClickListeners());

        // Undo restores the hidden set and History's place at index 6. With nothing left to undo,
        // the Undo row loses its listener.
        row(menu, "Undo").performClick();
        assertEquals(Collections.emptySet(), AppMenuOrganizer.getHiddenItems());
        assertEquals("History", titles(menu).get(6));
        assertFalse(row(menu, "Undo").hasOnClickListeners());

        // Done leaves edit mode and drops the Done and Undo rows, so Settings is back at index 1.
        row(menu, "Done").performClick();
        assertFalse(menu.editor.isEditing());
        assertEquals("Settings", titles(menu).get(1));
    }

    @Test
    public void draggedRowStaysInItsNewPlaceAndTheOrderIsSaved() {
        MenuHandler menu = openMenu();
        menu.editor.startEditing();
        // In edit mode the card dialog is a DragHost, and its layout handles the drag gestures.
        DragHost sheet = (DragHost) menu.dialog;
        View history = row(menu, "History");
        float[] at = sheet.layout.getLocationInLayout(history);
        // x lies 80 dp in from the row's right edge, inside the drag handle band; the last check
        // shows a touch near the left edge picks nothing up.
        float x = at[0] + history.getWidth() - sheet.layout.dpToPx(80);
        float y = at[1] + history.getHeight() / 2f;
        touch(sheet.layout, MotionEvent.ACTION_DOWN, x, y);
        // Moving two row heights down and releasing drops History after Downloads. The 500 ms idle
        // lets the drop settle before the rows are read.
        touch(sheet.layout, MotionEvent.ACTION_MOVE, x, y + history.getHeight() * 2);
        touch(sheet.layout, MotionEvent.ACTION_UP, x, y + history.getHeight() * 2);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);

        assertEquals(Arrays.asList("Bookmarks", "Downloads", "History"), titles(menu).subList(6, 9));
        // The whole order, every name included, is saved under OrderAll, not only the moved item.
        assertEquals("settings,exit,bookmarks,downloads,history,new_tab,new_incognito_tab,recently_closed,share,find_in_page",
                BareSharedPrefs.prefs.getString("Bare.AppMenu.OrderAll", null));
        // Outside the handle band, a touch doesn't pick the row up.
        touch(sheet.layout, MotionEvent.ACTION_DOWN, at[0] + 10, y);
        assertEquals(-1, sheet.layout.draggedPosition);
    }

    @Test
    public void longPressOpensTheItemMenuWhichHidesIt() {
        MenuHandler menu = openMenu();
        // A long press opens an AlertDialog item menu, whose "Hide from menu" entry hides the row
        // without entering edit mode.
        row(menu, "Downloads").performLongClick();
        ShadowLooper.idleMainLooper();
        AlertDialog itemMenu = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(itemMenu.isShowing());
        ArrayList<View> entries = new ArrayList<>();
        itemMenu.getWindow().getDecorView().findViewsWithText(entries, "Hide from menu", View.FIND_VIEWS_WITH_TEXT);
        entries.get(0).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(itemMenu.isShowing());
        assertEquals(Collections.singleton("downloads"), AppMenuOrganizer.getHiddenItems());
        assertFalse(titles(menu).contains("Downloads"));
    }

    @Test
    public void pageContextMenuDownloadsTheMediaThatItsScriptListsOrTheDirectUrl() {
        WebContents page = new WebContents(null);
        // The page returns a JSON array of two media URLs for any script it runs, and each script
        // run is recorded in page.scripts.
        page.page = script -> "[\"https://a.example/1.mp4\",\"https://a.example/2.mp3\"]";
        MenuHost host = new MenuHost();
        host.tab = new Tab(page, new GURL("https://a.example/"));
        host.nativeDelegate = new ContextMenuNativeDelegateImpl();
        MediaQueryResult media = new MediaQueryResult();
        // Kind 1 with a count of 2 makes the callback ask the page for its media through one
        // script and download each listed URL. Once directUrl is set, that URL is downloaded
        // directly, with no second script.
        media.kind = 1;
        media.count = 2;
        ContextMenuCallback callback = new ContextMenuCallback((byte) 1);
        callback.host = host;
        callback.onResult(media);
        media.directUrl = "https://a.example/direct.mp4";
        callback.onResult(media);
        assertEquals(Arrays.asList("https://a.example/1.mp4", "https://a.example/2.mp3", "https://a.example/direct.mp4"),
                host.nativeDelegate.downloads);
        assertEquals(1, page.scripts.size());
        assertTrue(page.scripts.get(0).contains("querySelectorAll('video, audio')"));
    }

    @Test
    public void findsCheckSetsItsFlagOnceAndTheMenuEntryOffersTheTabs() {
        ChromeTabbedActivity activity = Robolectric.buildActivity(ChromeTabbedActivity.class).setup().get();
        FindsResultCallback callback = new FindsResultCallback();
        callback.activity = activity;
        callback.menu = new FindsMenu();
        callback.tabModel = new TabSource();
        callback.tabModel.tabHolder = new TabHolder();
        // tabRest supplies the tabs the Finds entry offers, here just the current tab.
        callback.tabModel.tabHolder.tabRest = () -> Collections.singletonList(activity.selector().getCurrentTab());
        callback.onResult(false);
        // Unavailable: the first check sets the flag up, and the entry doesn't show.
        assertTrue(BareSharedPrefs.prefs.getBoolean("chrome_finds", false));
        assertTrue(callback.menu.installed);
        assertFalse(callback.menu.shown);
        // Enabling chrome_finds in the shared FeatureMap makes the next check available. The
        // finally removes it so later tests see the default.
        FeatureMap.instance.enabled.add("chrome_finds");
        try {
            callback.onResult(true);
        } finally {
            FeatureMap.instance.enabled.remove("chrome_finds");
        }
        // An available check undoes the installed state, shows the entry and hands it the one tab.
        assertFalse(callback.menu.installed);
        assertTrue(callback.menu.shown);
        assertEquals(1, callback.menu.tabs.tabs.size());
    }
}
