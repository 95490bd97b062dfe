// Stand-in for an accessibility command on a view (the code's name for it): performs it and says
// whether it was handled.
package unnamed;

import android.view.View;

public interface ViewCommand {
    boolean perform(View view);
}
