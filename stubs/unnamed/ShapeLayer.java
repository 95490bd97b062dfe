// Stand-in for Lottie's layer (the code's name for it): the animations that it drives.
package unnamed;

import java.util.ArrayList;

public class ShapeLayer {
    public final ArrayList<AnimatedValue> animations = new ArrayList<>();

    public void addAnimation(AnimatedValue animation) {
        if (animation != null) animations.add(animation);
    }
}
