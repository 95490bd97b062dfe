/*
 * A back-press delegate that routes to the owner's TabStripController. The navigation target comes
 * from the controller's navigation source, or is null when there is none. handleBack always calls
 * goBack and reports the press as handled.
 */
package unnamed;

public final class TabBarBackDelegate extends BackPressDelegate {
    public final TabStripHost owner;

    /**
     * The host is kept as owner for the overrides, while parent goes to BackPressDelegate.
     */
    public TabBarBackDelegate(TabStripHost host, TabStripHost parent) {
        super(parent);
        this.owner = host;
    }

    @Override
    public final NavigationTarget getNavigationTarget() {
        NavigationSource source = owner.controller.navigationSource;
        if (source == null) return null;
        return source.getTarget();
    }

    @Override
    public final boolean handleBack() {
        owner.controller.goBack();
        return true;
    }

    @Override
    public final boolean canCloseSheet() {
        TabStripController tab = this.owner.controller;
        // With no active sheet this refuses; otherwise it closes the sheet and reports true.
        if (tab.activeSheet == null) {
            return false;
        }
        tab.closeSheet();
        return true;
    }
}
