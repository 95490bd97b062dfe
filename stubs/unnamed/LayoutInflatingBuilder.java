// Stand-in for the engine's view builder of a list item type: inflates the type's layout.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class LayoutInflatingBuilder {
    public final int layoutRes;

    public LayoutInflatingBuilder(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    public View build(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
    }
}
