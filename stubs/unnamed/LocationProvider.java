// Stand-in for the engine's location bar data provider, which ToolbarPositionController only holds.
package unnamed;

public interface LocationProvider {}
