// Stand-in for Lottie's content (the code's name for it): an element of a shape group.
package unnamed;

public interface DrawContent {}
