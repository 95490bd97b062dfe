// Stand-in for the engine's window state provider, which the tab grid help only passes on.
package unnamed;

public class WindowStateProvider {}
