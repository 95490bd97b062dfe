// Stand-in for the engine's navigation of a tab strip: a stack of targets.
package unnamed;

import java.util.ArrayDeque;

public class NavigationSource {
    public final ArrayDeque<NavigationTarget> targets = new ArrayDeque<>();

    /** The target a back press goes to; null when there is none. */
    public NavigationTarget getTarget() {
        return targets.peek();
    }

    public void back() {
        targets.poll();
    }
}
