// Stand-in for the engine's feature engagement tracker of a profile: keeps the events that it is
// told about, and its two callbacks.
package unnamed;

import java.util.ArrayList;

public class RegistryBridge {
    public final ArrayList<String> events = new ArrayList<>();
    public RegistryCallbackImpl primaryCallback;
    public RegistryCallbackImpl secondaryCallback;

    public void setPrimaryCallback(RegistryCallbackImpl callback) {
        primaryCallback = callback;
    }

    public void setSecondaryCallback(RegistryCallbackImpl callback) {
        secondaryCallback = callback;
    }

    public void notifyEvent(String event) {
        events.add(event);
    }
}
