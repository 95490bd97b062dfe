// Stand-in for a component scope of the engine (type only: no code reads it).
package unnamed;

public class ComponentScope {}
