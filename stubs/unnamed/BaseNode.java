// Stand-in for Compose's modifier node: the owner that it is attached to (null while detached).
package unnamed;

import java.util.ArrayList;

public abstract class BaseNode {
    /** What a node is attached to: the observers that it registered there. */
    public static class Owner {
        public final ArrayList<Object> observers = new ArrayList<>();
    }

    public Owner owner;

    public void onDetach() {}
}
