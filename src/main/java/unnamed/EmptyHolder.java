/*
 * Shared single EmptyHolder instance; the class adds no members to HolderBase.
 */
package unnamed;

public final class EmptyHolder extends HolderBase {
    public final static EmptyHolder INSTANCE = new EmptyHolder();
}
