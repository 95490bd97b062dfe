// Stand-in for the engine's layout handle, which the tab grid help only passes on.
package unnamed;

public class LayoutHandle {}
