// Stand-in for the engine's map of features by name: a feature is off unless something turns it on.
package unnamed;

import java.util.HashSet;

public class FeatureMap {
    public static final FeatureMap instance = new FeatureMap();

    public final HashSet<String> enabled = new HashSet<>();

    public boolean isEnabled(String name) {
        return enabled.contains(name);
    }
}
