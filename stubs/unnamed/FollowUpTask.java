// Stand-in for the engine's task that runs once the tab model selector is ready.
package unnamed;

public interface FollowUpTask extends Runnable {}
