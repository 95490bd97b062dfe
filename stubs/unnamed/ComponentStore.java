// Stand-in for a component store of the engine (type only: no code reads it).
package unnamed;

public class ComponentStore {}
