// Stand-in for Material's corner treatment: how a corner is drawn.
package unnamed;

public class CornerStyle {}
