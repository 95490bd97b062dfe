// Stand-in for the engine's animated overlay: a view shown in a container, the container's layout
// listener, and whether it is animating.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class AnimatedOverlay {
    public ViewGroup container;
    public View view;
    public View.OnLayoutChangeListener layoutChangeListener;
    public boolean isAnimating;
}
