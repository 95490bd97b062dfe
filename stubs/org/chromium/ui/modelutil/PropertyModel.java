// Stand-in for the engine's PropertyModel: a map of property keys to values that tells its
// observers which key changed, under the real and the obfuscated names that the code calls.
package org.chromium.ui.modelutil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import unnamed.ModelState;
import unnamed.NamedLabel;
import unnamed.PropertyChangeObserver;

public class PropertyModel extends ModelState {
    /** The model's keys and their values. */
    public final Map b;
    private final ArrayList<PropertyChangeObserver> mObservers = new ArrayList<>();

    public PropertyModel() {
        this(new LinkedHashMap());
    }

    public PropertyModel(Map values) {
        b = values;
    }

    public PropertyModel(Map values, int unused) {
        this(values);
    }

    /** A model of these keys, none set yet. */
    public PropertyModel(Object[] keys) {
        this(b(Arrays.asList(keys)));
    }

    /** The value map for these keys, each without a value yet. */
    public static Map b(Collection keys) {
        Map values = new LinkedHashMap();
        for (Object key : keys) values.put(key, null);
        return values;
    }

    /** get of an object key. */
    public Object h(Object key) {
        return b.get(key);
    }

    /** get of an int key. */
    public int e(NamedLabel key) {
        Object value = b.get(key);
        return value == null ? 0 : (Integer) value;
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

    /** Sets a key's value; observers hear of a change only. */
    public void set(Object key, Object value) {
        if (b.containsKey(key) && Objects.equals(b.get(key), value)) return;
        b.put(key, value);
        for (PropertyChangeObserver observer : new ArrayList<>(mObservers)) {
            observer.onPropertyChanged(this, (NamedLabel) key);
        }
    }

    /** The keys of the model. */
    public Collection<Object> keys() {
        return b.keySet();
    }

    public void addObserver(PropertyChangeObserver observer) {
        mObservers.add(observer);
    }

    public void removeObserver(PropertyChangeObserver observer) {
        mObservers.remove(observer);
    }

    /** addObserver. */
    public void a(PropertyChangeObserver observer) {
        addObserver(observer);
    }

    /** removeObserver. */
    public void m(PropertyChangeObserver observer) {
        removeObserver(observer);
    }
}
