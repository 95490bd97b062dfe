// Stand-in for the saved-state library's reader: a Bundle's entries as a map.
package unnamed;

import android.os.Bundle;

public final class SavedStateReader {
    public static ReadOnlyMap toMap(Bundle bundle) {
        ReadOnlyMap map = new ReadOnlyMap();
        for (String key : bundle.keySet()) {
            map.put(key, bundle.get(key));
        }
        return map;
    }
}
