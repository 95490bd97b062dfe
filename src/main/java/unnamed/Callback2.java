/*
 * Single-method callback that hands one untyped result object to its receiver.
 */
package unnamed;

public interface Callback2 {
    void onResult(Object item);
}
