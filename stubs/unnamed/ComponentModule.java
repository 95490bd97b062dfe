// Stand-in for a component module of the engine (type only: no code reads it).
package unnamed;

public class ComponentModule {}
