// Stand-in for the engine's property model: holds values under keys and tells its observers which
// key changed.
package org.chromium.ui.modelutil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import unnamed.ModelState;

public class PropertyModel extends ModelState {
    public interface PropertyObserver {
        void onPropertyChanged(PropertyModel model, Object key);
    }

    private final HashMap<Object, Object> mValues = new HashMap<>();
    private final ArrayList<PropertyObserver> mObservers = new ArrayList<>();

    public PropertyModel() {}

    /** A model over the values that buildData (b) laid out, optionally filled in. */
    public PropertyModel(Map<Object, Object> values, int unused) {
        mValues.putAll(values);
    }

    /** A model of these keys, none set yet. */
    public PropertyModel(Object[] keys) {
        this(b(Arrays.asList(keys)), 0);
    }

    /** buildData: every key, without a value yet. */
    public static Map<Object, Object> b(Collection<?> keys) {
        HashMap<Object, Object> values = new HashMap<>();
        for (Object key : keys) values.put(key, null);
        return values;
    }

    /** get of an object key. */
    @SuppressWarnings("unchecked")
    public <T> T h(Object key) {
        return (T) mValues.get(key);
    }

    /** get of a boolean key; false when unset. */
    public boolean i(Object key) {
        return Boolean.TRUE.equals(mValues.get(key));
    }

    /** get of an int key; 0 when unset. */
    public int f(Object key) {
        Object value = mValues.get(key);
        return value == null ? 0 : (Integer) value;
    }

    public void set(Object key, Object value) {
        mValues.put(key, value);
        for (PropertyObserver observer : new ArrayList<>(mObservers)) observer.onPropertyChanged(this, key);
    }

    /** set of a boolean key. */
    public void o(Object key, boolean value) {
        set(key, value);
    }

    /** set of an int key. */
    public void p(Object key, int value) {
        set(key, value);
    }

    /** set of an object key. */
    public void q(Object key, Object value) {
        set(key, value);
    }

    /** set of an object key (the other object key type). */
    public void s(Object key, Object value) {
        set(key, value);
    }

    /** The keys of the model. */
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
