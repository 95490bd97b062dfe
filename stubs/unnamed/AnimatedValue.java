// Stand-in for Lottie's keyframe animation base (the code's name for it): its current value, the
// callback that may replace that value, and the listeners told when a new callback changes it.
package unnamed;

import java.util.ArrayList;

public class AnimatedValue {
    public final ArrayList<AnimationChangeListener> listeners = new ArrayList<>();
    public PropertyValueCallback valueCallback;
    public Object value;

    public void addListener(AnimationChangeListener listener) {
        listeners.add(listener);
    }

    public void setValueCallback(PropertyValueCallback callback) {
        valueCallback = callback;
        notifyListeners();
    }

    public Object getValue() {
        return valueCallback != null ? valueCallback.getValue(value) : value;
    }

    private void notifyListeners() {
        for (AnimationChangeListener listener : new ArrayList<>(listeners)) listener.onValueChanged();
    }
}
