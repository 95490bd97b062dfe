/*
 * Exercises the tab model selector in two setups: the real one built by ChromeTabbedActivity, and
 * a bare TabModelSelectorBase from selectorOver whose models a test adds by hand. The first test
 * follows a tab into the incognito model and back. It checks that lifecycle observers hear start
 * and then stop, that creating an incognito tab leaves the selection alone until selectedModel
 * changes, and that lookups by id find the owning model. The second shows observers queued before
 * any models exist, and the third pins down which group states closeTab acts on.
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
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.chrome.browser.tab_ui.TabContentManager;
import org.chromium.content_public.browser.LoadUrlParams;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launcher's tab model selector: its regular and incognito models, selection and observers. */
@RunWith(RobolectricTestRunner.class)
public class TabModelSelectorTest {
    /**
     * Builds a selector with no profile and a tab creator factory whose creators return null tabs;
     * each incognito state change is appended to events as "incognito true" or "incognito false",
     * which the second test uses to see the switch caused by selectedModel.set.
     */
    private static TabModelSelectorBase selectorOver(List<String> events) {
        return new TabModelSelectorBase(incognito -> (params, type, parent) -> null) {
            @Override
            public Profile getProfile() {
                return null;
            }

            @Override
            public void setTabContentManager(TabContentManager manager) {}

            @Override
            public void onIncognitoStateChanged(boolean incognito) {
                events.add("incognito " + incognito);
            }
        };
    }

    @Test
    public void launcherSelectorHasRegularAndIncognitoModels() {
        ChromeTabbedActivity activity = Robolectric.buildActivity(ChromeTabbedActivity.class).setup().get();
        TabModelSelectorBase selector = activity.selector();
        List<String> events = new ArrayList<>();
        selector.lifecycleObservers.add(new IncognitoModelObserver() {
            @Override
            public void onStart() {
                events.add("start");
            }

            @Override
            public void onStop() {
                events.add("stop");
            }
        });
        Tab first = selector.getCurrentTab();
        assertEquals(ChromeTabbedActivity.NTP_URL, first.getUrl().a);
        assertFalse(selector.isIncognito2());

        Tab incognito = selector.createTab(new LoadUrlParams("https://example.com/"), 0, null, true);
        // Creating the tab with incognito true fires only the incognito model's start, and the
        // selection stays on the first regular tab.
        assertEquals(List.of("start"), events);
        assertSame(first, selector.getCurrentTab());
        // Selection changes only through selectedModel; afterwards both isIncognito2 and the
        // incognito field report true.
        selector.selectedModel.set(selector.getModel(true));
        assertTrue(selector.isIncognito2());
        assertTrue(selector.incognito);
        assertEquals(incognito.getId(), selector.getCurrentTabId());
        // One regular tab plus one incognito tab gives a count of 2.
        assertEquals(2, selector.getTabCount());
        assertSame(first, selector.getTabById(first.getId()));
        assertSame(selector.getModel(true), selector.getModelForTabId(incognito.getId()));

        ((SelectorTabModel) selector.getModel(true)).closeTab(incognito);
        // Closing the last incognito tab fires stop, the selector falls back to the regular tab,
        // and the closed tab's id no longer maps to any model.
        assertEquals(List.of("start", "stop"), events);
        assertSame(first, selector.getCurrentTab());
        assertNull(selector.getModelForTabId(incognito.getId()));
    }

    @Test
    public void observersWaitForTheModelsAndLifecycleIsTold() {
        List<String> events = new ArrayList<>();
        TabModelSelectorBase selector = selectorOver(events);
        // Before addModel the selector answers with EmptyTabModel's shared instance and a current
        // tab id of -1.
        assertSame(EmptyTabModel.INSTANCE, selector.getCurrentModel());
        assertEquals(-1, selector.getCurrentTabId());
        TabModelEventObserver queued = new TabModelEventObserver() {
            @Override
            public void didAddTab(Tab tab, int type) {
                events.add("added " + tab.getUrl().a);
            }
        };
        TabModelEventObserver dropped = new TabModelEventObserver() {
            @Override
            public void didAddTab(Tab tab, int type) {
                events.add("dropped heard");
            }
        };
        selector.addPendingEvent(queued);
        selector.addPendingEvent(dropped);
        // Both observers are queued, but dispatching dropped before the models exist takes it out
        // of the queue, as the final events list holds no "dropped heard".
        selector.dispatchTabEvent(dropped);
        selector.addObserver(new SelectorLifecycleObserver() {
            @Override
            public void onStarted() {
                events.add("started");
            }

            @Override
            public void onDestroyed() {
                events.add("destroyed");
            }
        });
        SelectorTabModel regular = new SelectorTabModel(false);
        IncognitoSelectorModel incognito = new IncognitoSelectorModel() {
            @Override
            public int destroy() {
                return 1;
            }
        };
        selector.addModel(regular, incognito);
        assertTrue(regular.active);
        assertFalse(incognito.active);
        regular.addTab(new TabImpl(false, "https://a.example/"), 0);
        // start is called twice but "started" appears once, so a repeated start is ignored.
        selector.start();
        selector.start();
        // Selecting the incognito model logs "incognito true" through the override in
        // selectorOver.
        selector.selectedModel.set(incognito);
        // destroy2 returns the 1 that the incognito model's destroy returns, tells the lifecycle
        // observer "destroyed" and empties tabModels.
        assertEquals(1, selector.destroy2());
        assertEquals(List.of("added https://a.example/", "started", "incognito true", "destroyed"), events);
        assertEquals(0, selector.tabModels.size());
    }

    @Test
    public void closeTabHandlesOnlyOneTabOfTheFirstMode() {
        TabModelSelectorBase selector = selectorOver(new ArrayList<>());
        SelectorTabModel regular = new SelectorTabModel(false);
        selector.addModel(regular, new IncognitoSelectorModel());
        Tab a = new TabImpl(false, "https://a.example/");
        Tab b = new TabImpl(false, "https://b.example/");
        regular.addTab(a, 0);
        regular.addTab(b, 0);
        // A two-tab group and a one-tab group in mode 1 are both ignored, so the model still holds
        // two tabs.
        selector.closeTab(new TabGroupState(List.of(a, b), 0));
        selector.closeTab(new TabGroupState(List.of(a), 1));
        assertEquals(2, regular.getCount());
        // A single tab in mode 0 is removed from its model and destroyed, leaving only b.
        selector.closeTab(new TabGroupState(List.of(a), 0));
        assertEquals(List.of(b), regular.tabs);
        assertTrue(a.isDestroyed());
        Tab stray = new TabImpl(false, "https://c.example/");
        // A tab that no model holds is still destroyed.
        selector.closeTab(new TabGroupState(List.of(stray), 0));
        assertTrue(stray.isDestroyed());
    }
}
