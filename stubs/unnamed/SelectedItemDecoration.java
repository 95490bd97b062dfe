// Stand-in for the engine's highlight of the selected settings row in the two-pane settings: the
// selected row (by preference or by key) and whether it must be found again. Keys of rows that
// open the same page map to one key through KEY_ALIASES.
package unnamed;

import androidx.preference.Preference;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

public class SelectedItemDecoration extends RecyclerView.ItemDecoration {
    public static final HashMap KEY_ALIASES = new HashMap();

    public Preference selectedPreference;
    public String selectedKey;
    public boolean needsUpdate;
}
