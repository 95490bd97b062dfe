// Stand-in for the engine's check whether the Finds feature is offered: a feature of the feature
// map.
package unnamed;

public final class FindsAvailability {
    public static boolean isAvailable() {
        return FeatureMap.instance.isEnabled("chrome_finds");
    }
}
