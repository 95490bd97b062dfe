// Stand-in for the engine's search engine service observer.
package unnamed;

public interface SearchEngineObserver {
    void onServiceChanged();
}
