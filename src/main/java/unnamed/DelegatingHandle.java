/*
 * A Handle that only keeps the delegate passed to its constructor.
 */
package unnamed;

public final class DelegatingHandle implements Handle {
    public final HandleDelegate delegate;

    public DelegatingHandle(HandleDelegate delegate) {
        this.delegate = delegate;
    }
}
