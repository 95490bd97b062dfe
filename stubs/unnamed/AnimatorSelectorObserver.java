// Stand-in for the engine's tab model selector observer of the help's animation.
package unnamed;

public class AnimatorSelectorObserver implements SelectorLifecycleObserver {}
