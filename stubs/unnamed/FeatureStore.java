// Stand-in for the engine's store of the features' states by key, kept here in the app's shared
// preferences: a query hands the state (false until it is set) to its callback.
package unnamed;

import org.chromium.base.Callback;

public class FeatureStore {
    public void query(Callback<Boolean> callback, String key) {
        callback.onResult(BareSharedPrefs.prefs.getBoolean(key, false));
    }

    public void set(String key, boolean value) {
        BareSharedPrefs.prefs.edit().putBoolean(key, value).apply();
    }
}
