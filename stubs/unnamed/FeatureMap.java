// Stand-in for the engine's feature map: a feature is on when something enabled it by name (the
// engine's field trials and command line do); off otherwise.
package unnamed;

import java.util.HashSet;

public class FeatureMap {
    public static final FeatureMap instance = new FeatureMap();

    public final HashSet<String> enabled = new HashSet<>();

    public boolean isEnabled(String feature) {
        return enabled.contains(feature);
    }
}
