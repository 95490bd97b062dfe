// Stand-in for Lottie's content that a shape model makes (the code's name for it).
package unnamed;

public interface ShapeContent extends DrawContent {}
