// Stand-in for Lottie's composition of an animation.
package unnamed;

public class ShapeComposition {}
