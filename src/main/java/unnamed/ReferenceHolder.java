/*
 * Mutable box holding one jha value, read and replaced directly by callers.
 */
package unnamed;

public final class ReferenceHolder {
    public jha value;
}
