// Stand-in for the engine's cached feature flag: on or off as the engine's field trials and flags
// say; here off unless something sets it.
package unnamed;

public class FeatureFlag {
    public final String name;
    public boolean enabled;

    public FeatureFlag(String name) {
        this.name = name;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
