// Stand-in for Lottie's layer: the animations that it drives.
package unnamed;

import java.util.ArrayList;

public class RenderLayer {
    public final ArrayList<AnimatedValue> animations = new ArrayList<>();

    public void addAnimation(AnimatedValue animation) {
        animations.add(animation);
    }
}
