// Stand-in for the engine's scheduler of deferred view updates, by priority.
package unnamed;

public interface ActionSink {
    void schedule(Runnable action, int priority);
}
