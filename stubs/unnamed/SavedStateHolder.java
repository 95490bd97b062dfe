// Stand-in for a saved-state library's saveable value (the code's name for it is taken by the
// project's own ValueHolder, so ValueProvider2 names it so): saved to a Bundle and restored from one.
package unnamed;

import android.os.Bundle;

public interface SavedStateHolder {
    Bundle toBundle();

    void restoreFromBundle(Bundle bundle);
}
