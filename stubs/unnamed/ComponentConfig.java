// Stand-in for a component configuration of the engine (type only: no code reads it).
package unnamed;

public class ComponentConfig {}
