// Stand-in for the engine's builder of a tab list.
package unnamed;

public interface TabListBuilder {
    TabList buildTabs();
}
