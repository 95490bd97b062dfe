// Stand-in for a component collaborator of the engine (type only: no code reads it).
package unnamed;

public class ComponentRoot {}
