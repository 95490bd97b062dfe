// Stand-in for the engine's state of a tab routing walk, from which a claimed tab's walk goes on.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.chromium.base.Callback;

public class RouteState {
    public TabGroupState state;
    public List tabs;
    public TabPredicate predicate;
    public boolean deferred;
    public ResultSink sink;
    public Callback callback;
    public int nextIndex;
    public ArrayList results;

    /** Goes on with the walk after the claimed tab. */
    public void resume() {
        TabRouter.routeTabs(state, tabs, predicate, deferred, sink, callback, nextIndex, results);
    }
}
