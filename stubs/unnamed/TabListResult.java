// Stand-in for the engine's builder of tab closure parameters (TabGroupState).
package unnamed;

import java.util.List;

public class TabListResult {
    private final TabGroupState mState;
    public boolean allowUndo;

    public TabListResult(int mode, List tabs, boolean complete) {
        mState = new TabGroupState(tabs, mode);
        mState.complete = complete;
    }

    /** Takes the options of another closure. */
    public void copyFrom(TabGroupState other) {
        mState.deferLoading = other.deferLoading;
        allowUndo = other.allowUndo;
    }

    public TabGroupState build() {
        mState.allowUndo = allowUndo;
        return mState;
    }
}
