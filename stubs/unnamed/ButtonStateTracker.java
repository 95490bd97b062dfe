// Stand-in for the engine's tracker of the toolbar buttons' states, kept by state id.
package unnamed;

import android.util.SparseBooleanArray;

public class ButtonStateTracker {
    public final SparseBooleanArray states = new SparseBooleanArray();

    public void setState(int id, boolean on) {
        states.put(id, on);
    }
}
