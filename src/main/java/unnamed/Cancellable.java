/*
 * Declares a single operation, cancel, taking no arguments and returning nothing.
 */
package unnamed;

public interface Cancellable {
    void cancel();
}
