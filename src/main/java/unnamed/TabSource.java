/*
 * Builds a TabList on demand from the tabs in tabHolder's tabRest, the profile and the tab
 * registry. All three fields are read at call time.
 */
package unnamed;

public final class TabSource implements TabListBuilder {
    public TabHolder tabHolder;
    public TabRegistry tabRegistry;
    public ProfileSource profile;

    @Override
    public final TabList buildTabs() {
        TabHolder tabHolder = this.tabHolder;
        ProfileSource profile = this.profile;
        TabRegistry tabRegistry = this.tabRegistry;
        return TabListFactory.create(tabHolder.tabRest.getTabs(), profile, tabRegistry);
    }
}
