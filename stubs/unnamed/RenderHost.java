// Stand-in for Lottie's drawable that hosts an animation's layers.
package unnamed;

public class RenderHost {}
