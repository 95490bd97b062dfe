// Stand-in for the engine's check whether the "on startup" setting is offered: a feature of the
// feature map.
package unnamed;

public final class OnStartupFeature {
    public static boolean isAvailable() {
        return FeatureMap.instance.isEnabled("StartupLaunchSettings");
    }
}
