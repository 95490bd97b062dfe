// Stand-in for Lottie's trim path content (the code's name for it): its type (1 trims each shape
// on its own), the part of the path that it keeps (start and end, as fractions of the length) and
// the listeners told when it changes.
package unnamed;

import java.util.ArrayList;

public class TrimPath implements DrawContent {
    public final ArrayList<AnimationChangeListener> listeners = new ArrayList<>();
    public int type;
    public float start;
    public float end = 1f;

    public void addListener(AnimationChangeListener listener) {
        listeners.add(listener);
    }
}
