// Stand-in for Lottie's animatable colour value of a shape: its keyframes, which an animation runs
// through.
package unnamed;

import java.util.List;

public class DashSource {
    public List keyframes;

    public AnimatedValue createAnimation() {
        return new GradientColorAnimation(keyframes);
    }
}
