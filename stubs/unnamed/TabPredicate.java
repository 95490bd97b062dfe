// Stand-in for the engine's test of which closing tabs may have their unload deferred.
package unnamed;

public interface TabPredicate {}
