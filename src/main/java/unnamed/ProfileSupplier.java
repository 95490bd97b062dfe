/*
 * Reads owner.selected.value afresh on each get, so callers always see the current selection.
 */
package unnamed;

import java.util.function.Supplier;

public final class ProfileSupplier implements Supplier {

    public ProfileHolder2 owner;

    @Override
    public final Object get() {
        return owner.selected.value;
    }

}
