/*
 * Mirrors the current tab model's count into the tab switcher item's PropertyModel, recomputing it
 * on each add, close or selection event it receives.
 */
package unnamed;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.ui.modelutil.PropertyModel;

/** Keeps the tab switcher button's count in step with the current model's tabs until unregistered. */
public final class TabObserverHandle implements TabModelEventObserver {
    public final TabModelSelectorBase selector;
    public final ModelSuppliers models;

    public TabObserverHandle(TabModelSelectorBase selector, ModelSuppliers models) {
        this.selector = selector;
        this.models = models;
        selector.addPendingEvent(this);
        // Sets the count once at construction, so it is right before the first tab event arrives.
        update();
    }

    @Override
    public void didAddTab(Tab tab, int type) {
        update();
    }

    @Override
    public void didCloseTab(Tab tab) {
        update();
    }

    @Override
    public void didSelectTab(Tab tab, int type, int lastId) {
        update();
    }

    private void update() {
        // The supplier may not hold a model yet; then the count is skipped and set by the next
        // event.
        PropertyModel model = (PropertyModel) models.supplier(IdTable.TAB_SWITCHER).get();
        if (model != null) model.set(ButtonProperties.tabCount, selector.getCurrentModel().getCount());
    }

    public void unregister() {
        selector.dispatchTabEvent(this);
    }
}
