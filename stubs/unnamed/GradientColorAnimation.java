// Stand-in for Lottie's colour keyframe animation: its keyframes.
package unnamed;

import java.util.List;

public class GradientColorAnimation extends AnimatedValue {
    public final List keyframes;

    public GradientColorAnimation(List keyframes) {
        this.keyframes = keyframes;
    }
}
