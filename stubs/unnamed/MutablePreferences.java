// Stand-in for DataStore's mutable preferences (the code's name for it): values by key.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MutablePreferences {
    private final Map<ItemKey, Object> values = new LinkedHashMap<>();

    public Object get(ItemKey key) {
        return values.get(key);
    }

    public void set(ItemKey key, Object value) {
        values.put(key, value);
    }

    public Map asMap() {
        return Collections.unmodifiableMap(values);
    }
}
