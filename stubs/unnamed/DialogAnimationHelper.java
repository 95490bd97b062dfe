// Stand-in for the engine's animation helper of the help dialog: what it observes, and its
// running animator.
package unnamed;

import android.animation.Animator;

import org.chromium.base.Callback;

public class DialogAnimationHelper {
    public jha tabModelSupplier;
    public ObserverHost observerHost;
    public AnimatorTabObserver tabObserver;
    public Animator animator;
    public Callback modelCallback;
    public AnimatorSelectorObserver selectorObserver;
    public jha layoutSupplier;
    public Callback layoutObserver;
    public ObjectSupplier menuSupplier;
    public Object menuListener;
}
