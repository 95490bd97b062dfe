/*
 * Holds a kind byte and optional Boolean and Integer values; the constructor keeps only the int's
 * low byte.
 */
package unnamed;

public final class ValueHolder {
    public final byte kind;
    public Boolean boolValue;
    public Integer intValue;

    public ValueHolder(int i) {
        this.kind = (byte) i;
    }
}
