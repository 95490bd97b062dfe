// Stand-in for the engine's app menu handler, which the tab grid help only passes on.
package unnamed;

public class AppMenuHandler {}
