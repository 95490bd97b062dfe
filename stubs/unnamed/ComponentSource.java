// Stand-in for a component source of the engine (type only: no code reads it).
package unnamed;

public class ComponentSource {}
