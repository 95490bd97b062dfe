// Stand-in for the engine's binder of a settings search result view: its owner, whose launcher
// opens a result.
package unnamed;

public class SearchResultViewBinder {
    public SettingsSearchCoordinator owner;
}
