// Stand-in for the engine's delegate of a bottom-sheet prompt: its configuration, and the sheet's
// container that views are attached to.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class TileDelegate {
    /** The prompt's configuration. */
    public static class Config {
        public int mode;
    }

    public final Config config = new Config();
    public ViewGroup container;

    /** Attaches the view to the sheet's container for the given sheet state. */
    public void attachView(View view, int sheetState) {
        container.addView(view);
    }
}
