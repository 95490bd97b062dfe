// Stand-in for the engine's callback of a settings search: the coordinator that ran it.
package unnamed;

public class SearchResultsCallback {
    public SettingsSearchCoordinator coordinator;
}
