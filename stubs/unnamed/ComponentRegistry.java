// Stand-in for Play services' lifecycle registry of a host fragment: its components by key, the
// lifecycle state reached and the saved state it was created with.
package unnamed;

import android.os.Bundle;

import java.util.Map;

public class ComponentRegistry {
    public Map components;
    public int state;
    public Bundle savedState;
}
