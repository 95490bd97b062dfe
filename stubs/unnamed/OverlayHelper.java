// Stand-in for the engine's helper of overlays drawn over the toolbar, which ToolbarPositionController only holds.
package unnamed;

public interface OverlayHelper {}
