// Stand-in for Lottie's colour keyframe animation.
package unnamed;

import java.util.List;

public class GradientColorAnimation extends AnimatedValue {
    public GradientColorAnimation(List keyframes) {
        super(keyframes);
    }
}
