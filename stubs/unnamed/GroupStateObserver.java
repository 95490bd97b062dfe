// Stand-in for the engine's observer of a tab strip's group states (a field type here).
package unnamed;

public class GroupStateObserver {}
