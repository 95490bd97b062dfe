/*
 * Base for an object that owns a regular and an incognito tab model and tracks the selected one
 * through the observable selectedModel. Until addModel supplies the models, tab model observers
 * wait in pendingEvents and queries fall back to the incognito flag or EmptyTabModel. addModel
 * then attaches the queued observers, gives the two models opposite flags and selects the one
 * matching incognito. destroy2 notifies lifecycle observers, destroys the models, combines their
 * results and empties both model lists.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.chromium.base.Token;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab_ui.TabContentManager;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.content_public.browser.LoadUrlParams;

public abstract class TabModelSelectorBase implements IncognitoModelObserver {

    /**
     * allModels is filled from tabModels in addModel and both are emptied in destroy2; indexed
     * lookups read tabModels.
     */
    public final ArrayList allModels;
    public final ArrayList tabModels;

    public final jha selectedModel;
    public final ObserverGroup observers;
    public final ObserverGroup lifecycleObservers;
    public final ArrayList pendingEvents;
    public final TabLauncherSource factory;

    /**
     * Requested incognito state, reported by isOffTheRecord and isIncognito2 before any model
     * exists and used by addModel to pick the first selection.
     */
    public boolean incognito;
    public boolean notified;
    /**
     * Guards start so its observers hear onStarted once.
     */
    public boolean started;

    public final IncognitoStateFollower tabMonitor;
    public final jha primaryTabModel;
    public final jha secondaryTabModel;
    public IncognitoSelectorModel selectorObserver;
    public TabLauncher tabCreatorManager;

    public TabModelSelectorBase(TabLauncherSource factory) {
        allModels = new ArrayList();
        tabModels = new ArrayList();
        selectedModel = PreferenceDataStoreFactory.create();
        observers = new ObserverGroup();
        lifecycleObservers = new ObserverGroup();
        pendingEvents = new ArrayList();
        this.factory = factory;
        incognito = false;
        IncognitoStateFollower incognitoFollower = new IncognitoStateFollower();
        incognitoFollower.selector = this;
        tabMonitor = incognitoFollower;
        selectedModel.addObserver(tabMonitor, 3);
        primaryTabModel = selectedModel.derive(new ModelMapper((byte) 0));
        secondaryTabModel = selectedModel.deriveWithInitial(0, new ModelMapper((byte) 1));
    }

    public final Tab createTab(LoadUrlParams loadUrlParams, int type, Tab parent, boolean z) {
        TabLauncher tabCreator = factory.getLauncher(z);
        return tabCreator.launch(loadUrlParams, type, parent);
    }

    public final void addObserver(SelectorLifecycleObserver observer) {
        observers.add(observer);
    }

    /**
     * Before models exist the observer is taken out of pendingEvents; once they exist it is handed
     * to each model's h0 instead.
     */
    public final void dispatchTabEvent(TabModelEventObserver event) {
        // Before any model exists, observers are only held in pendingEvents.
        if (tabModels.isEmpty() && !pendingEvents.isEmpty()) {
            pendingEvents.remove(event);
            return;
        }
        Iterator it = tabModels.iterator();
        while (it.hasNext()) {
            ((SelectorTabModel) it.next()).h0(event);
        }
    }

    public void onTabActivated(Tab tab, int activeModel) {}

    public void onIncognitoStateChanged(boolean z) {}

    @Override
    public final void onStart() {
        ObserverIterator it = DimensionUtils.iterate(lifecycleObservers, lifecycleObservers);
        while (it.hasNext()) {
            ((IncognitoModelObserver) it.next()).onStart();
        }
    }

    @Override
    public final void onStop() {
        ObserverIterator it = DimensionUtils.iterate(lifecycleObservers, lifecycleObservers);
        while (it.hasNext()) {
            ((IncognitoModelObserver) it.next()).onStop();
        }
    }

    public final void removeObserver(SelectorLifecycleObserver observer) {
        observers.remove(observer);
    }

    /**
     * Queues the observer while no model exists, otherwise hands it to Z on every model, so
     * observers registered early still reach models that addModel adds later.
     */
    public final void addPendingEvent(TabModelEventObserver event) {
        if (tabModels.isEmpty()) {
            pendingEvents.add(event);
            return;
        }
        Iterator it = tabModels.iterator();
        while (it.hasNext()) {
            ((SelectorTabModel) it.next()).Z(event);
        }
    }

    public final void closeTab(TabGroupState tabGroupState) {
        List list = tabGroupState.tabs;
        // Only a state holding exactly one tab with mode 0 is handled; a null list, several tabs
        // or another mode return at once.
        if (list == null || list.size() != 1 || tabGroupState.mode != 0) {
            return;
        }
        Tab tab = (Tab) list.get(0);
        boolean isClosing = tab.isClosing();
        // A tab that is closing but not yet destroyed is looked up in the comprehensive model.
        boolean closingNotDestroyed = isClosing && !tab.isDestroyed();
        for (int i = 0; i < allModels.size(); i++) {
            TabModel tabModel = (TabModel) tabModels.get(i);
            // An index of -1 means this model doesn't hold the tab; the closing-but-not-destroyed
            // case searches the model returned by d0 instead.
            int index = closingNotDestroyed ? tabModel.d0().s1(tab) : tabModel.s1(tab);
            if (index > -1) {
                if (closingNotDestroyed) {
                    tabModel.i2(tab.getId());
                    return;
                } else {
                    tabModel.H1().f(tabGroupState, false, null);
                    return;
                }
            }
        }
        if (tab.K()) {
            tab.N();
            return;
        }
        allModels.isEmpty();
    }

    public final void resetModels() {
        for (int i = 0; i < tabModels.size(); i++) {
            ((SelectorTabModel) tabModels.get(i)).C0();
        }
    }

    /**
     * Results combine with 2 over 1 over 0: model results 1, 0, 2 give 2; results 1, 0 give 1; no
     * models give 0. Observers hear onDestroyed before any model is destroyed, and both lists are
     * cleared afterward.
     */
    public int destroy2() {
        ObserverIterator it = DimensionUtils.iterate(observers, observers);
        while (it.hasNext()) {
            ((SelectorLifecycleObserver) it.next()).onDestroyed();
        }
        selectedModel.removeObserver(tabMonitor);
        pendingEvents.clear();
        IncognitoSelectorModel incognitoModel = selectorObserver;
        if (incognitoModel != null) {
            incognitoModel.P(this);
        }
        int status = 0;
        for (int i = 0; i < allModels.size(); i++) {
            int destroy = ((SelectorTabModel) tabModels.get(i)).destroy();
            if (destroy == 2) {
                status = 2;
            } else if (destroy == 1 && status != 2) {
                status = 1;
            }
        }
        tabModels.clear();
        allModels.clear();
        return status;
    }

    /**
     * started is never reset here, so a second call does nothing, even after destroy2.
     */
    public void start() {
        if (started) {
            return;
        }
        started = true;
        ObserverIterator it = DimensionUtils.iterate(observers, observers);
        while (it.hasNext()) {
            ((SelectorLifecycleObserver) it.next()).onStarted();
        }
    }

    /**
     * Before addModel, returns EmptyTabModel.INSTANCE rather than reading selectedModel's value.
     */
    public final TabModel getCurrentModel() {
        if (tabModels.isEmpty()) {
            return EmptyTabModel.INSTANCE;
        }
        return (TabModel) selectedModel.value;
    }

    public final Tab getCurrentTab() {
        return TabModelHelper.selectedTab(getCurrentModel());
    }

    public final int getCurrentTabId() {
        Tab currentTab = getCurrentTab();
        return currentTab != null ? currentTab.getId() : -1;
    }

    public long getDefaultId() {
        return -1L;
    }

    /**
     * Yields EmptyTabModel.INSTANCE instead of null when no model matches z, for example before
     * addModel.
     */
    public final TabModel getModel(boolean z) {
        int indexOfModel = indexOfModel(z);
        return indexOfModel == -1 ? EmptyTabModel.INSTANCE : (TabModel) tabModels.get(indexOfModel);
    }

    /**
     * The first model in list order for which l returns a tab or f2 returns true wins; null when
     * none does.
     */
    public final TabModel getModelForTabId(int tabId) {
        int i = 0;
        while (true) {
            if (i < tabModels.size()) {
                TabModel tabModel = (TabModel) tabModels.get(i);
                if (tabModel.l(tabId) != null || tabModel.f2(tabId)) {
                    return tabModel;
                }
                i++;
            } else {
                return null;
            }
        }
    }

    public final int indexOfModel(boolean z) {
        for (int i = 0; i < tabModels.size(); i++) {
            if (z == ((SelectorTabModel) tabModels.get(i)).isIncognito()) {
                return i;
            }
        }
        return -1;
    }

    public boolean handleIntent(Token token, Activity activity, int flags, boolean z) {
        return false;
    }

    public void onNewTabCreated(Tab tab, Activity activity, int type) {}

    public abstract Profile getProfile();

    public final Tab getTabById(int tabId) {
        for (int i = 0; i < allModels.size(); i++) {
            Tab tab = ((SelectorTabModel) tabModels.get(i)).l(tabId);
            if (tab != null) {
                return tab;
            }
        }
        return null;
    }

    public final int getTabCount() {
        int count = 0;
        for (int i = 0; i < allModels.size(); i++) {
            count += ((SelectorTabModel) tabModels.get(i)).getCount();
        }
        return count;
    }

    /**
     * The regular model is appended before the incognito one.
     */
    public final void addModel(SelectorTabModel regularModel, IncognitoSelectorModel incognitoModel) {
        tabModels.add(regularModel);
        tabModels.add(incognitoModel);
        allModels.addAll(tabModels);
        selectorObserver = incognitoModel;

        // Computed after both models are in the list; with incognito false it is the position of
        // the model whose isIncognito returns false.
        int indexOfModel = indexOfModel(incognito);

        // Observers registered before the models existed are attached now.
        Iterator it = pendingEvents.iterator();
        while (it.hasNext()) {
            TabModelEventObserver event = (TabModelEventObserver) it.next();
            Iterator it2 = tabModels.iterator();
            while (it2.hasNext()) {
                ((SelectorTabModel) it2.next()).Z(event);
            }
        }
        // Emptying the queue means later addPendingEvent calls reach the models directly.
        pendingEvents.clear();
        pendingEvents.trimToSize();

        SelectorModelObserver modelObserver = new SelectorModelObserver();
        modelObserver.selector = this;
        // tabModels is no longer empty, so this observer is attached right away instead of queued.
        addPendingEvent(modelObserver);
        selectorObserver.J1(this);
        // The two models receive opposite flags, with true going to the side that incognito
        // selects.
        incognitoModel.h1(incognito);
        regularModel.h1(!incognito);

        TabModel model = (TabModel) tabModels.get(indexOfModel);
        selectedModel.set(model);
    }

    /**
     * Falls back to the stored incognito flag before models exist; afterwards the current model's
     * e decides.
     */
    public final boolean isOffTheRecord() {
        if (tabModels.isEmpty()) {
            return incognito;
        }
        return getCurrentModel().e();
    }

    public final boolean isIncognito2() {
        if (tabModels.isEmpty()) {
            return incognito;
        }
        return getCurrentModel().isIncognito();
    }

    public abstract void setTabContentManager(TabContentManager tabContentManager);

    public void onTabRestored(TabRestoreState restoreState) {}
}
