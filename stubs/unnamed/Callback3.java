// Stand-in for the engine's callback type that a task runner holds.
package unnamed;

public interface Callback3 {}
