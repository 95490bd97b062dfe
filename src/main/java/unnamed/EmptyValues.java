/*
 * Holds one shared PairFactory built from two STRING-typed values.
 */
package unnamed;

public abstract class EmptyValues {
    public static final PairFactory EMPTY = PairFactory.create(WireFieldType.STRING, "", WireFieldType.STRING, "");
}
