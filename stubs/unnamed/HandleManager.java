// Stand-in for the manager of registered handles (the code's name for it): the current handle with
// its state and data, and the pending and active handles; invalidating it has nothing to redo here.
package unnamed;

import java.util.ArrayList;

public class HandleManager {
    public Object current;
    public int currentState;
    public Object currentData;
    public final ArrayList<Object> pending = new ArrayList<>();
    public final ArrayList<Object> active = new ArrayList<>();

    public void invalidate() {}
}
