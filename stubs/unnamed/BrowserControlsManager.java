// Stand-in for the engine's browser controls manager, which the tab grid help only passes on.
package unnamed;

public class BrowserControlsManager {}
