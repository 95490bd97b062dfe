// Stand-in for the engine's settable observable supplier (its obfuscated name): holds a value,
// such as a settings page's title, and tells its observers when the value changes.
package unnamed;

import org.chromium.base.Callback;

import java.util.ArrayList;
import java.util.function.Function;

public class jha implements ObjectSupplier {
    /** The current value; the code reads it here or through get(). */
    public Object value;
    private final ArrayList<Callback> mObservers = new ArrayList<>();

    public void set(Object value) {
        if (value == null ? this.value == null : value.equals(this.value)) return;
        this.value = value;
        for (Callback observer : new ArrayList<>(mObservers)) observer.onResult(value);
    }

    @Override
    public Object get() {
        return value;
    }

    /** Adds an observer of later changes; returns the current value. */
    public Object addObserver(Callback observer) {
        mObservers.add(observer);
        return value;
    }

    /** addObserver with the engine's notify behaviour flags, which only say when to tell it. */
    public Object addObserver(Callback observer, int behavior) {
        return addObserver(observer);
    }

    public void removeObserver(Callback observer) {
        mObservers.remove(observer);
    }

    /** addObserver: the observer gets the current value at once when there is one. */
    public void e(Callback observer, int behavior) {
        addObserver(observer);
        if (value != null) observer.onResult(value);
    }

    /** removeObserver. */
    public void i(Callback observer) {
        removeObserver(observer);
    }

    /** A supplier that holds the mapped value of this one and follows it. */
    public jha derive(Function mapper) {
        jha mapped = new jha();
        if (value != null) mapped.set(mapper.apply(value));
        addObserver(v -> mapped.set(mapper.apply(v)));
        return mapped;
    }

    /** derive, holding initial until this one has a value. */
    public jha deriveWithInitial(Object initial, Function mapper) {
        jha mapped = derive(mapper);
        if (value == null) mapped.set(initial);
        return mapped;
    }
}
