// Stand-in for the engine's host of attachable items: the items attached to it.
package unnamed;

import java.util.ArrayList;

public class AttachableItemHost {
    public final ArrayList<AttachableItem> attached = new ArrayList<>();

    public void attach(AttachableItem item) {
        if (!attached.contains(item)) attached.add(item);
    }

    public void detach(AttachableItem item) {
        attached.remove(item);
    }
}
