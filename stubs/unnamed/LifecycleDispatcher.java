// Stand-in for the engine's activity lifecycle dispatcher (the code's name for it); its members
// aren't called here.
package unnamed;

public interface LifecycleDispatcher {}
