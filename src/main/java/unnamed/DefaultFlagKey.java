/*
 * A FlagKey singleton: every DefaultFlagKey equals every other, and all of them share one hash
 * built from fixed constants.
 */
package unnamed;

import java.util.Objects;

public final class DefaultFlagKey implements FlagKey {
    public static final DefaultFlagKey INSTANCE = new DefaultFlagKey();

    @Override
    public final boolean equals(Object obj) {
        return (obj == this) || (obj instanceof DefaultFlagKey);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new Object[]{false, false, null, false, false, null, null, null, null});
    }
}
