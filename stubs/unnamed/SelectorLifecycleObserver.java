// Stand-in for the engine's tab model selector observer.
package unnamed;

public interface SelectorLifecycleObserver {
    default void onStarted() {}

    default void onDestroyed() {}
}
