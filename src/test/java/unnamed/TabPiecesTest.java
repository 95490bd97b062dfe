/*
 * Covers the small tab helpers one scenario at a time. These are TabStateHelper deciding which
 * closed tabs can be restored, TabRestoreQueue and its callback cycling RestoreEntry objects, and
 * TabResultCallback's two behaviours picked by its constructor byte. It also covers TabCallback
 * feeding a TabUrlObserver, TabBarBackDelegate's back and sheet handling, and TabListResultHandler
 * applying a diff to a TabListMediator. Most tests wire the public fields of these objects by
 * hand. The first uses the activity's selector, so its tabs are created and closed through real
 * models.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.chrome.browser.tab.WebContentsState;
import org.chromium.content_public.browser.LoadUrlParams;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The smaller tab pieces: per-tab values, restorable tabs, the tab callbacks and relays. */
@RunWith(RobolectricTestRunner.class)
public class TabPiecesTest {

    @Test
    public void onlyAClosedRegularTabWithItsStateIsRestorable() {
        ChromeTabbedActivity activity = Robolectric.buildActivity(ChromeTabbedActivity.class).setup().get();
        TabModelSelectorBase selector = activity.selector();
        TabStateHelper helper = new TabStateHelper();
        // Gives the helper one supplier per model, regular first and then incognito, each wrapping
        // the activity's model in a TabModelHost.
        helper.tabModelSuppliers = new ArrayList();
        for (boolean incognito : new boolean[] {false, true}) {
            TabModelSupplier supplier = new TabModelSupplier((byte) 0);
            supplier.model = new TabModelHost();
            supplier.model.tabModel = selector.getModel(incognito);
            helper.tabModelSuppliers.add(supplier);
        }
        Tab tab = selector.createTab(new LoadUrlParams("https://a.example/"), 0, null, false);
        Tab incognito = selector.createTab(new LoadUrlParams("https://b.example/"), 0, null, true);
        Tab noUrl = selector.createTab(new LoadUrlParams("not a url"), 0, null, false);
        // While the tab is still open it is not restorable, and its state is the shared empty
        // WebContentsState.v, whose version is -1.
        assertFalse(helper.hasRestorableUrl(tab));
        WebContentsState empty = TabStateHelper.getWebContentsState(tab);
        assertSame(WebContentsState.v, empty);
        assertEquals(-1, empty.version);
        // Each tab is closed through the model that owns it, chosen by its incognito flag.
        for (Tab closing : List.of(tab, incognito, noUrl)) {
            ((SelectorTabModel) selector.getModel(closing.isIncognito())).closeTab(closing);
        }
        // After closing, only the regular tab with a valid URL is restorable; the incognito tab
        // and the one loaded from "not a url" are not, and the closed tab now reports its own
        // state from w().
        assertTrue(helper.hasRestorableUrl(tab));
        assertFalse(helper.hasRestorableUrl(incognito));
        assertFalse(helper.hasRestorableUrl(noUrl));
        assertSame(tab.w(), TabStateHelper.getWebContentsState(tab));
        // A tab that never belonged to any model is not restorable.
        assertFalse(helper.hasRestorableUrl(new TabImpl(false, "https://c.example/")));
    }

    @Test
    public void restoreQueuePutsBackThePreviousEntryWhileItHoldsATab() {
        TabRestoreQueue queue = new TabRestoreQueue();
        TabRestoreCallback callback = new TabRestoreCallback();
        callback.owner = queue;
        RestoreEntry first = new RestoreEntry();
        RestoreEntry second = new RestoreEntry();
        queue.pending.add(first);
        queue.pending.add(second);
        // With no tab in its holder, handling first just removes it from pending, leaving second.
        callback.onResult(first);
        assertEquals(List.of(second), new ArrayList<>(queue.pending));
        first.tabHolder.tab = new TabImpl(false, "https://a.example/");
        // Now first holds a tab, so handling second makes second current, puts the previous entry,
        // first, back into pending and sets changed to true.
        callback.onResult(second);
        assertSame(second, queue.current);
        assertEquals(List.of(first), new ArrayList<>(queue.pending));
        assertEquals(Boolean.TRUE, queue.changed.get());
        // Once first's tab is cleared, handling it again removes it for good and pending ends
        // empty.
        first.tabHolder.tab = null;
        callback.onResult(first);
        assertTrue(queue.pending.isEmpty());
    }

    @Test
    public void resultCallbacksStoreTextOrTrackTheTab() {
        Tab tab = new TabImpl(false, "https://a.example/");
        // Byte 0 makes the callback store its target as the tab's attachment text; a null target
        // leaves the stored "note" in place.
        TabResultCallback text = new TabResultCallback((byte) 0);
        text.target = "note";
        text.onResult(tab);
        text.target = null;
        text.onResult(tab);
        assertEquals("note", TabAttachment.from(tab).text);

        CurrentTabTracker tracker = new CurrentTabTracker();
        List<String> told = new ArrayList<>();
        tracker.observers.add(new TabChangeObserver() {
            @Override
            public void onTabChanged(Tab changed) {
                told.add("changed " + changed.getUrl().a);
            }

            @Override
            public void onTabCleared() {
                told.add("cleared");
            }
        });
        // Byte 1 forwards the tab to the tracker: the same tab twice yields one "changed" event,
        // and null yields "cleared" and clears currentTab.
        TabResultCallback track = new TabResultCallback((byte) 1);
        track.target = tracker;
        track.onResult(tab);
        track.onResult(tab);
        track.onResult(null);
        assertEquals(List.of("changed https://a.example/", "cleared"), told);
        assertNull(tracker.currentTab);
    }

    @Test
    public void urlCallbackShowsARegularShownTabsUrl() {
        TabUrlObserver observer = new TabUrlObserver();
        TabCallback callback = new TabCallback();
        callback.owner = observer;
        Tab tab = new TabImpl(false, "https://a.example/");
        // A shown regular tab's URL is published to the observer.
        callback.onResult(tab);
        assertEquals("https://a.example/", observer.url.a);
        tab.setHidden(true);
        callback.onResult(new TabImpl(false, "https://b.example/"));
        assertEquals("https://b.example/", observer.url.a);
        // Hiding the earlier tab does not block the next shown one, but a hidden tab itself is
        // skipped and the URL stays at b.
        Tab hidden = new TabImpl(false, "https://c.example/");
        hidden.setHidden(true);
        callback.onResult(hidden);
        assertEquals("https://b.example/", observer.url.a);
        // An incognito tab clears the URL to null, and a null tab clears the observed tab.
        callback.onResult(new TabImpl(true, "https://d.example/"));
        assertNull(observer.url);
        callback.onResult(null);
        assertNull(observer.tab);
    }

    @Test
    public void backGoesBackOrClosesTheActiveSheet() {
        TabStripHost host = new TabStripHost();
        host.controller = new TabStripController();
        host.controller.navigationSource = new NavigationSource();
        NavigationTarget target = new NavigationTarget();
        host.controller.navigationSource.targets.push(target);
        TabBarBackDelegate delegate = new TabBarBackDelegate(host, host);
        assertSame(target, delegate.getNavigationTarget());
        // With a target on the stack, back is handled and the target is popped, so none remains.
        assertTrue(delegate.handleBack());
        assertNull(delegate.getNavigationTarget());
        // canCloseSheet closes an open sheet by nulling activeSheet and reports true; with no
        // sheet it reports false.
        host.controller.activeSheet = new Object();
        assertTrue(delegate.canCloseSheet());
        assertNull(host.controller.activeSheet);
        assertFalse(delegate.canCloseSheet());
    }

    @Test
    public void listResultDetachesGoneItemsThenTellsTheNewStates() {
        TabListMediator mediator = new TabListMediator();
        TabItem gone = new TabItem();
        TabItem kept = new TabItem();
        // Item 1 appears only in the previous states, so it is the one the handler must detach.
        mediator.items.put(1, gone);
        mediator.items.put(2, kept);
        List<Object> told = new ArrayList<>();
        mediator.observers.list.add((TabListItem) (states, action) -> told.add(states));
        DiffResult result = new DiffResult();
        result.previousStates = new TabStateMap();
        result.previousStates.states.put(1, new TabEntryState(0));
        result.previousStates.states.put(2, new TabEntryState(1));
        result.currentStates = new TabStateMap();
        result.currentStates.states.put(2, new TabEntryState(3));
        result.tabs = List.of("tab 2");
        TabListResultHandler handler = new TabListResultHandler();
        handler.mediator = mediator;
        // The gone item ends detached with state 0, the kept item takes state 3 from the current
        // map, and the mediator stores the current map and passes it once to its observer.
        handler.onResult(result);
        assertFalse(gone.attached);
        assertEquals(0, gone.state);
        assertEquals(3, kept.state);
        assertSame(result.currentStates, mediator.currentStates);
        assertEquals(List.of(result.currentStates), told);
    }
}
