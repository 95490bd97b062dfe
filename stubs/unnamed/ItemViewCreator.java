// Stand-in for the engine's view factory of a list item type.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public interface ItemViewCreator {
    View createView(ViewGroup parent);
}
