// Stand-in for a component factory of the engine (type only: no code reads it).
package unnamed;

public class ComponentFactory {}
