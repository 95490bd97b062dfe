// Stand-in for the saved-state library's provider of state that is saved to a Bundle and restored
// from one.
package unnamed;

import android.os.Bundle;

public interface ValueTracker {
    void restoreFromBundle(Bundle bundle);

    Bundle toBundle();
}
