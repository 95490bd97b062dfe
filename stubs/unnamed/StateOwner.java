// Stand-in for the Compose piece that owns a configuration state.
package unnamed;

public class StateOwner {}
