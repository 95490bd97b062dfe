// Stand-in for the argument that a deferred call hands to its receiver (type only).
package unnamed;

public class DeferredArgument {}
