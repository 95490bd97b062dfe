// Stand-in for a component link of the engine (type only: no code reads it).
package unnamed;

public class ComponentLink {}
