// Stand-in for an observer of the engine's back-press state (the code's name for it).
package unnamed;

public interface BackPressStateObserver {}
