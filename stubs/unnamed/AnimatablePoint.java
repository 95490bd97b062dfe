// Stand-in for Lottie's animatable point value of a shape model (the code's name for it): makes an
// animation that starts at its point.
package unnamed;

import android.graphics.PointF;

public class AnimatablePoint {
    public PointF point = new PointF();

    public PointAnimation createPointAnimation() {
        PointAnimation animation = new PointAnimation();
        animation.value = new PointF(point.x, point.y);
        return animation;
    }
}
