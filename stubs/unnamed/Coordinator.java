// Stand-in for the engine's page info row coordinator; nothing here calls it.
package unnamed;

public class Coordinator {}
