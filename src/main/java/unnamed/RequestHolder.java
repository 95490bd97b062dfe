/*
 * Mutable holder for one PendingRequest, kept in handle.
 */
package unnamed;

public final class RequestHolder {
    public PendingRequest handle;
}
