// Stand-in for the engine's context state that a holder keeps (type only).
package unnamed;

public class ContextState {}
