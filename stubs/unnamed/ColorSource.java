// Stand-in for Lottie's animatable float value of a shape (a stroke's width or dash offset): its
// keyframes.
package unnamed;

import java.util.List;

public class ColorSource {
    public List keyframes;
}
