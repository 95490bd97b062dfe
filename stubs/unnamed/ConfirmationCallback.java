// Stand-in for the engine's callback of a removal confirmation (0 confirms).
package unnamed;

public interface ConfirmationCallback extends ResultCallback3 {}
