// Stand-in for the engine's tab observer of the help's animation.
package unnamed;

public class AnimatorTabObserver implements TabEventObserver {}
