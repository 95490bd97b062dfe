// Stand-in for the engine's feature engagement tracker: the events it was told.
package unnamed;

import java.util.ArrayList;

public class EngagementTracker {
    public final ArrayList<String> events = new ArrayList<>();

    public void notifyEvent(String event) {
        events.add(event);
    }
}
