// Stand-in for the engine's bookmark menu of the browser window: its activity, tab models and
// bookmark model, and the opener it made for its actions.
package unnamed;

import org.chromium.chrome.browser.ChromeTabbedActivity;

public class BookmarkMenuOwner {
    public ChromeTabbedActivity activity;
    public TabModelSelector tabModelSelector;
    public final jha bookmarkModelSupplier = new jha();
    public BookmarkOpener opener;
}
