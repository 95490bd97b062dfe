// Stand-in for the engine's policy of the page content's offsets, which ToolbarPositionController only holds.
package unnamed;

public interface ContentPolicy {}
