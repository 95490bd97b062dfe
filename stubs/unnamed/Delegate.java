// Stand-in for the engine's page info delegate; nothing here calls it.
package unnamed;

public class Delegate {}
