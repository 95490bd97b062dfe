// Stand-in for an observer of a tab's state (the code's name for it).
package unnamed;

public interface TabStateObserver {}
