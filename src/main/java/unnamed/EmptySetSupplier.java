/*
 * Returns the shared immutable empty set from Collections on every get call.
 */
package unnamed;

import java.util.Collections;

public final class EmptySetSupplier implements ObjectSupplier {
    @Override
    public final Object get() {
        return Collections.EMPTY_SET;
    }
}
