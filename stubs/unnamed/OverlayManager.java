// Stand-in for the engine's manager of the toolbar's overlay panels, which ToolbarPositionController only holds.
package unnamed;

public interface OverlayManager {}
