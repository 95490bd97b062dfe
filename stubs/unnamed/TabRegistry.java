// Stand-in for the engine's registry that a tab list is built with (only passed on).
package unnamed;

public class TabRegistry {}
