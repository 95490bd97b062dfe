// Stand-in for the engine's controller of the browser's layouts.
package unnamed;

public class LayoutController {}
