// Stand-in for the engine's activity-scoped component.
package unnamed;

public class ActivityComponent {}
