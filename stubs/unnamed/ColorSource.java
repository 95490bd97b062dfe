// Stand-in for Lottie's animatable float value of a shape (a stroke's width or dash offset; type
// only: nothing here reads its keyframes).
package unnamed;

public class ColorSource {}
