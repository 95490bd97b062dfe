// Stand-in for Lottie's keyframe animation: its keyframes, and the listeners of its value.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class AnimatedValue {
    /** Told when the animation's value changes. */
    public interface UpdateListener {
        void onValueChanged();
    }

    public final List keyframes;
    public final ArrayList<UpdateListener> listeners = new ArrayList<>();

    public AnimatedValue(List keyframes) {
        this.keyframes = keyframes;
    }

    public void addUpdateListener(UpdateListener listener) {
        listeners.add(listener);
    }
}
