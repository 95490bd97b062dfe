// Stand-in for the engine's factory of settable suppliers (jha), empty or with a first value.
package unnamed;

public final class PreferenceDataStoreFactory {
    public static jha create() {
        return new jha();
    }

    public static jha create(Object value) {
        jha supplier = new jha();
        supplier.set(value);
        return supplier;
    }
}
