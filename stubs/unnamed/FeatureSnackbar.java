// Stand-in for the engine's helper that sets a feature's state in the store (the resources are for
// its message, which isn't shown here).
package unnamed;

import android.content.res.Resources;

public class FeatureSnackbar {
    private final FeatureStore mStore;

    public FeatureSnackbar(FeatureStore store, Resources resources) {
        mStore = store;
    }

    public void setFlag(String key, boolean value) {
        mStore.set(key, value);
    }
}
