// Stand-in for Lottie's trim path content (the code's name for it): its type (1 trims each shape
// on its own) and the part of the path that it keeps (start and end, as fractions of the length). It
// isn't animated here, so it keeps no listeners to tell of a change.
package unnamed;

public class TrimPath implements DrawContent {
    public int type;
    public float start;
    public float end = 1f;

    public void addListener(AnimationChangeListener listener) {}
}
