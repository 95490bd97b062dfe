// Stand-in for Lottie's float keyframe animation (the code's name for it).
package unnamed;

public class KeyframeAnimation extends AnimatedValue {}
