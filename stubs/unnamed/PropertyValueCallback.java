// Stand-in for Lottie's value callback (the code's name for it): the value that an animated
// property takes instead of its own.
package unnamed;

public interface PropertyValueCallback {
    Object getValue(Object animatedValue);
}
