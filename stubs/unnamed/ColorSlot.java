// Stand-in for Lottie's animatable integer value of a shape (a stroke's opacity): its keyframes.
package unnamed;

import java.util.List;

public class ColorSlot {
    public List keyframes;
}
