// Stand-in for Lottie's drawing content of a shape.
package unnamed;

public interface DrawContent {}
