// Stand-in for Compose's outline of a shape (a rectangle, a rounded rectangle or a path).
package unnamed;

public abstract class ShapeOutline {}
