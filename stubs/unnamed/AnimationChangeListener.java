// Stand-in for Lottie's keyframe animation listener (the code's name for it): told when an
// animation's value changes.
package unnamed;

public interface AnimationChangeListener {
    void onValueChanged();
}
