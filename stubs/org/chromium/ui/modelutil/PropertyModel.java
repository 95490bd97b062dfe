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
    public interface PropertyObserver {
        void onPropertyChanged(PropertyModel model, Object key);
    }

    /** The model's keys and their values. */
    public final Map b;
    private final ArrayList<PropertyObserver> mObservers = new ArrayList<>();
    private final ArrayList<PropertyChangeObserver> mChangeObservers = new ArrayList<>();

    public PropertyModel() {
        this(new LinkedHashMap());
    }

    public PropertyModel(Map values) {
        b = values;
    }

    /** A model over the values that buildData (b) laid out, optionally filled in. */
    public PropertyModel(Map values, int unused) {
        this(values);
    }

    /** A model of these keys, none set yet. */
    public PropertyModel(Object[] keys) {
        this(b(Arrays.asList(keys)));
    }

    /** buildData: every key, without a value yet. */
    public static Map b(Collection keys) {
        Map values = new LinkedHashMap();
        for (Object key : keys) values.put(key, null);
        return values;
    }

    /** get of an object key, typed as the caller reads it. */
    @SuppressWarnings("unchecked")
    public <T> T h(Object key) {
        return (T) b.get(key);
    }

    /** get of a boolean key; false when unset. */
    public boolean i(Object key) {
        return Boolean.TRUE.equals(b.get(key));
    }

    /** get of an int key; 0 when unset. */
    public int f(Object key) {
        Object value = b.get(key);
        return value == null ? 0 : (Integer) value;
    }

    /** get of an int key (the other int key type); 0 when unset. */
    public int e(Object key) {
        return f(key);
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
    public void q(Object key, Object value) {
        set(key, value);
    }

    /** set of an int key. */
    public void p(Object key, int value) {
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
        for (PropertyObserver observer : new ArrayList<>(mObservers)) observer.onPropertyChanged(this, key);
        if (key instanceof NamedLabel) {
            for (PropertyChangeObserver observer : new ArrayList<>(mChangeObservers)) {
                observer.onPropertyChanged(this, (NamedLabel) key);
            }
        }
    }

    /** The keys of the model. */
    public Collection<Object> keys() {
        return b.keySet();
    }

    public void addObserver(PropertyObserver observer) {
        mObservers.add(observer);
    }

    public void removeObserver(PropertyObserver observer) {
        mObservers.remove(observer);
    }

    /** addObserver. */
    public void a(PropertyChangeObserver observer) {
        mChangeObservers.add(observer);
    }

    /** removeObserver. */
    public void m(PropertyChangeObserver observer) {
        mChangeObservers.remove(observer);
    }
}
