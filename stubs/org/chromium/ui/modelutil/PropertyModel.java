// Stand-in for the engine's property model: keeps a value for each of its keys.
package org.chromium.ui.modelutil;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.ModelState;

public class PropertyModel extends ModelState {
    private final Map mValues;

    public PropertyModel(Map values, int unused) {
        mValues = values;
    }

    /** The map of values for these keys, none set yet. */
    public static Map b(Collection keys) {
        Map values = new LinkedHashMap();
        for (Object key : keys) values.put(key, null);
        return values;
    }

    /** get. */
    public Object h(Object key) {
        return mValues.get(key);
    }

    public Collection keys() {
        return mValues.keySet();
    }
}
