// Stand-in for the engine's listener of the layout manager's state, which ToolbarPositionController only holds.
package unnamed;

public interface LayoutCallback {}
