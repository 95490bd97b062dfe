/*
 * Single-method interface producing a value from provider arguments.
 */
package unnamed;

public interface ValueProvider {
    Object provide(ProviderArgs args);
}
