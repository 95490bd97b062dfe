// Stand-in for the engine's activity-level context that browser components are built around.
package unnamed;

public class ActivityContext {}
