// Stand-in for the engine's media session action callbacks (a field type only).
package unnamed;

public interface MediaActionCallbacks {}
