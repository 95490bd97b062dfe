/*
 * Lazily derives a storage key from the superclass field b and caches it. register calls xc2.d.b()
 * first, then passes that key to qqh.a with one uc2 listener that it creates once and reuses. The
 * cl9 constructor always sets enabled to true, and the other takes it from autoRegister.
 */
package unnamed;

public final class KeyedPreference extends g66 {

    public final boolean enabled;
    public uc2 callback;
    public String cachedKey;

    public KeyedPreference(cl9 prefix, String name) {
        super(prefix, name);
        this.enabled = true;
    }

    public KeyedPreference(iv5 store, String name, boolean autoRegister) {
        super(store, name);
        this.enabled = autoRegister;
    }

    public final String getKey() {
        String key = cachedKey;
        if (key == null) {
            key = yc2.a.b(b);
            cachedKey = key;
        }
        return key;
    }

    public final boolean register() {
        xc2.d.b();
        String storageKey = getKey();
        uc2 listener = callback;
        if (listener == null) {
            listener = new uc2();
            listener.q = this;
            callback = listener;
        }
        return qqh.a(storageKey, listener);
    }
}
