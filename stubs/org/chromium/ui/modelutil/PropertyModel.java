// Stand-in for the engine's property model: holds values under keys and tells its observers which
// key changed.
package org.chromium.ui.modelutil;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.ModelState;

public class PropertyModel extends ModelState {
    public interface PropertyObserver {
        void onPropertyChanged(PropertyModel model, Object key);
    }

    private final HashMap<Object, Object> mValues = new HashMap<>();
    private final ArrayList<PropertyObserver> mObservers = new ArrayList<>();

    /** get of an object key. */
    public Object h(Object key) {
        return mValues.get(key);
    }

    public void set(Object key, Object value) {
        mValues.put(key, value);
        for (PropertyObserver observer : new ArrayList<>(mObservers)) observer.onPropertyChanged(this, key);
    }

    /** The keys that hold a value. */
    public Iterable<Object> keys() {
        return mValues.keySet();
    }

    public void addObserver(PropertyObserver observer) {
        mObservers.add(observer);
    }

    public void removeObserver(PropertyObserver observer) {
        mObservers.remove(observer);
    }
}
