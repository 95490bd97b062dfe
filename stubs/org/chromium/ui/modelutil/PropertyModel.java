// Stand-in for the engine's PropertyModel: a map of property keys to values that tells its
// observers when a value changes, under the obfuscated names that the code calls.
package org.chromium.ui.modelutil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import unnamed.NamedLabel;
import unnamed.PropertyChangeObserver;

public class PropertyModel {
    /** The model's keys and their values; a key that the model doesn't hold isn't in it. */
    public final Map b;
    private final ArrayList<PropertyChangeObserver> mObservers = new ArrayList<>();

    public PropertyModel(Map values) {
        b = values;
    }

    /** The value map for these keys, each without a value yet. */
    public static Map b(Collection keys) {
        Map values = new HashMap();
        for (Object key : keys) values.put(key, null);
        return values;
    }

    /** get of an int key. */
    public int e(NamedLabel key) {
        Object value = b.get(key);
        return value == null ? 0 : (Integer) value;
    }

    /** get of an object key. */
    public Object h(NamedLabel key) {
        return b.get(key);
    }

    /** get of a boolean key. */
    public boolean i(NamedLabel key) {
        return Boolean.TRUE.equals(b.get(key));
    }

    /** set of a boolean key. */
    public void o(NamedLabel key, boolean value) {
        set(key, value);
    }

    /** set of an int key. */
    public void q(NamedLabel key, int value) {
        set(key, value);
    }

    /** set of an object key. */
    public void s(NamedLabel key, Object value) {
        set(key, value);
    }

    private void set(NamedLabel key, Object value) {
        if (!b.containsKey(key)) throw new IllegalArgumentException("Not a key of this model: " + key);
        if (Objects.equals(b.get(key), value)) return;
        b.put(key, value);
        for (PropertyChangeObserver observer : new ArrayList<>(mObservers)) observer.onPropertyChanged(this, key);
    }

    /** addObserver. */
    public void a(PropertyChangeObserver observer) {
        mObservers.add(observer);
    }

    /** removeObserver. */
    public void m(PropertyChangeObserver observer) {
        mObservers.remove(observer);
    }
}
