// Stand-in for Lottie's shape modifier content (the code's name for it): its animation.
package unnamed;

public class ShapeModifier implements DrawContent {
    public AnimatedValue animation = new AnimatedValue();
}
