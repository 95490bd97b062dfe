// Stand-in for the engine's action left to do after tab list states change.
package unnamed;

public class PendingAction {}
