// Stand-in for Lottie's shape keyframe animation (the code's name for it): a path value, and the
// shape modifiers that apply to it.
package unnamed;

import java.util.List;

public class ShapeAnimation extends AnimatedValue {
    public List modifiers;
}
