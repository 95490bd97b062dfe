// Stand-in for the engine's accessor of the feature state store.
package unnamed;

public final class TaskManager {
    private static final FeatureStore sStore = new FeatureStore();

    public static FeatureStore getInstance() {
        return sStore;
    }
}
