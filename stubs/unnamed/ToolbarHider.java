// Stand-in for the engine's toolbar hider, which hides the toolbar while the window resizes.
package unnamed;

import android.view.View;

public interface ToolbarHider {
    void hide(View toolbar);
}
