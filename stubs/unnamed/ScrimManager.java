// Stand-in for the engine's scrim manager, which the tab grid help only passes on.
package unnamed;

public class ScrimManager {}
