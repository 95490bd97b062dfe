// Stand-in for the engine's set of feature flags that the browser caches at start.
package unnamed;

public class FeatureFlagSet {}
