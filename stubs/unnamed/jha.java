// Stand-in for the engine's settable observable supplier (its obfuscated name): holds a value,
// such as a settings page's title, and tells its observers each new value.
package unnamed;

import java.util.ArrayList;

import org.chromium.base.Callback;

public class jha {
    private Object mValue;
    private final ArrayList<Callback> mObservers = new ArrayList<>();

    public void set(Object value) {
        mValue = value;
        for (Callback observer : new ArrayList<>(mObservers)) observer.onResult(value);
    }

    public Object get() {
        return mValue;
    }

    /** addObserver: the observer gets the current value at once when there is one. */
    public void e(Callback observer, int behavior) {
        mObservers.add(observer);
        if (mValue != null) observer.onResult(mValue);
    }

    /** removeObserver. */
    public void i(Callback observer) {
        mObservers.remove(observer);
    }
}
