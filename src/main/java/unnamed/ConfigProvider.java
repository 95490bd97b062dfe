/*
 * Supplies a configuration and a state snapshot through two getters.
 */
package unnamed;

public interface ConfigProvider {
  Configuration getConfig();

  StateSnapshot getState();
}
