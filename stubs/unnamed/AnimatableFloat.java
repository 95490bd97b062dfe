// Stand-in for Lottie's animatable float value of a shape model (the code's name for it): makes an
// animation that starts at its value.
package unnamed;

public class AnimatableFloat {
    public float value;

    public KeyframeAnimation createAnimation() {
        KeyframeAnimation animation = new KeyframeAnimation();
        animation.value = value;
        return animation;
    }
}
