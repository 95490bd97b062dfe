// Stand-in for the engine's end of a bookmark menu action: the action is done when the bookmark
// opened.
package unnamed;

import org.chromium.base.Callback;

public final class OpenResultCallback implements Callback {
    public BookmarkAction action;

    @Override
    public void onResult(Object opened) {
        action.done = (Boolean) opened;
    }
}
