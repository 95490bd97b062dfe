// Stand-in for the engine's supplier of the activity's window.
package unnamed;

public class WindowSupplier {}
