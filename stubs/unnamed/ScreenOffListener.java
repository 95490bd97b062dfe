// Stand-in for the engine's screen-off listener (a type that the controller removes).
package unnamed;

public interface ScreenOffListener {}
