// Stand-in for Material's shape drawable under the code's name: its fill colour, and its state's
// elevation overlay.
package unnamed;

import com.google.android.material.shape.MaterialShapeDrawable;

public class FillDrawable extends MaterialShapeDrawable {
    /** The drawable's state. */
    public static class State {
        public Object overlay;
    }

    public final State state = new State();
}
