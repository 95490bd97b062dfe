/*
 * Callback that receives an int element together with a value.
 */
package unnamed;

public interface ValueConsumer {
    void accept(int element, Object value);
}
