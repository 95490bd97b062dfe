// Stand-in for the engine's property model: holds values under keys and tells its observers which
// key changed.
package org.chromium.ui.modelutil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.ModelState;

public class PropertyModel extends ModelState {
    public interface PropertyObserver {
        void onPropertyChanged(PropertyModel model, Object key);
    }

    private final Map mValues;
    private final ArrayList<PropertyObserver> mObservers = new ArrayList<>();

    public PropertyModel() {
        this(new LinkedHashMap(), 0);
    }

    public PropertyModel(Map values, int unused) {
        mValues = values;
    }

    /** The map of values for these keys, none set yet. */
    public static Map b(Collection keys) {
        Map values = new LinkedHashMap();
        for (Object key : keys) values.put(key, null);
        return values;
    }

    /** get of an object key. */
    public Object h(Object key) {
        return mValues.get(key);
    }

    public void set(Object key, Object value) {
        mValues.put(key, value);
        for (PropertyObserver observer : new ArrayList<>(mObservers)) observer.onPropertyChanged(this, key);
    }

    /** The keys that hold a value. */
    public Collection<Object> keys() {
        return mValues.keySet();
    }

    public void addObserver(PropertyObserver observer) {
        mObservers.add(observer);
    }

    public void removeObserver(PropertyObserver observer) {
        mObservers.remove(observer);
    }
}
