// Stand-in for a saved-state library's tracked value (the code's name for it).
package unnamed;

public interface ValueTracker {}
