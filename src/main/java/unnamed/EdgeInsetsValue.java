/*
 * Has no fields, so equals treats any two instances as equal, and hashCode returns one fixed
 * constant, which keeps hashing consistent with that equality.
 */
package unnamed;

/** Stateless value; all instances are equal. */
public final class EdgeInsetsValue {
    @Override
    public final boolean equals(Object other) {
        return this == other || (other != null && other instanceof EdgeInsetsValue && FloatEquality.equal(0f, 0f) && FloatEquality.equal(0f, 0f) && FloatEquality.equal(0f, 0f) && FloatEquality.equal(1f, 1f) && FloatEquality.equal(0f, 0f));
    }

    @Override
    public final int hashCode() {
        return -1333788672;
    }
}
