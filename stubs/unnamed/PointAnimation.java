// Stand-in for Lottie's point keyframe animation (the code's name for it).
package unnamed;

public class PointAnimation extends AnimatedValue {
    public void addPointListener(AnimationChangeListener listener) {
        addListener(listener);
    }
}
