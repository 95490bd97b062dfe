// Stand-in for the engine's back press manager, which the tab grid help only passes on.
package unnamed;

public class BackPressManager {}
