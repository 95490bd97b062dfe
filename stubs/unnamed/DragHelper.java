// Stand-in for the engine's drag helper of a list, over the list's swipe model.
package unnamed;

public class DragHelper {
    public final SwipeModel swipeModel;

    public DragHelper(SwipeModel swipeModel) {
        this.swipeModel = swipeModel;
    }
}
