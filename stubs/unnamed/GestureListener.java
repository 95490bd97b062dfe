// Stand-in for the engine's gesture listener of the toolbar, which ToolbarPositionController only holds.
package unnamed;

public interface GestureListener {}
