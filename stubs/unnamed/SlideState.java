// Stand-in for the engine's slide of a tab list's bottom container: shown or not, and whether to
// animate even when already there.
package unnamed;

public class SlideState {
    public final boolean visible;
    public final boolean forceAnimate;

    public SlideState(boolean visible, boolean forceAnimate) {
        this.visible = visible;
        this.forceAnimate = forceAnimate;
    }
}
